package unnamed;

/**
 * A text field's selection state as its set-selection action changes it (ComposeLambda 6): whether the field is in
 * selection mode, whether its floating toolbar shows, and which handle shows (HandleKind.None for none).
 */
public final class SelectionManager {
    public boolean selecting;
    public boolean toolbarShown;
    public HandleKind handle = HandleKind.None;

    /** Enters selection mode, showing the toolbar when asked. */
    public void enterSelection(boolean showToolbar) {
        selecting = true;
        toolbarShown = showToolbar;
    }

    public void showToolbar(boolean show) {
        toolbarShown = show;
    }

    public void setHandle(HandleKind kind) {
        handle = kind;
    }
}
