package unnamed;

/**
 * A text field's selection state as its set-selection action (ComposeLambda 6) and its magnifier (20) take it: Source2,
 * the build's text field selection, is one.
 */
public interface SelectionManager {
    /** Enters selection mode (the selection's handles), showing the toolbar when asked. */
    void enterSelection(boolean showToolbar);

    void showToolbar(boolean show);

    void setHandle(HandleMode mode);
}
