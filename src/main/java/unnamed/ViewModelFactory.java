package unnamed;

/** Makes the view model of a class, given the extras of the activity that asks for it. */
public interface ViewModelFactory {
    ViewModel create(ClassReference modelClass, CopiedArgMap extras);
}
