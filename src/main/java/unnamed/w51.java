package unnamed;

/**
 * A saved-state registry as UtilsKt.attachViewModelSaver uses it: I() asks it to re-attach the view models' saved
 * state on the owner's next recreation.
 */
public interface w51 extends SavedStateRegistry {
    void I();
}
