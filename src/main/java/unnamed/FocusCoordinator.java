package unnamed;

/** A focus owner over the layout tree from root (FocusController). */
public abstract class FocusCoordinator implements aq0 {
    public final ComposeConstants root;

    protected FocusCoordinator(ComposeConstants root) {
        this.root = root;
    }
}
