package unnamed;

/** The class of a view model as the view model store keys it (MainActivity's viewModels lazy). */
public final class ViewModelClasses {
    private ViewModelClasses() {
    }

    public static ClassReference get(Class modelClass) {
        return new ClassReference(modelClass);
    }
}
