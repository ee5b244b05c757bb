package unnamed;

/**
 * The project picker's "new project" row tap (ContentLambda variant 1). With a valid new name typed in the search, the
 * project is made under that name at once (the handler the name form confirms to); otherwise the name form opens.
 */
public final class NewProjectAction implements Provider2 {
    public final boolean valid;
    public final Mapper2 onCreate;
    public final String name;
    public final MutableState formOpen;

    public NewProjectAction(boolean valid, Mapper2 onCreate, String name, MutableState formOpen) {
        this.valid = valid;
        this.onCreate = onCreate;
        this.name = name;
        this.formOpen = formOpen;
    }

    @Override
    public Object invoke() {
        if (valid) {
            onCreate.map(name);
        } else {
            formOpen.setValue(Boolean.TRUE);
        }
        return UnitSingleton.INSTANCE;
    }
}
