package unnamed;

/** A focus owner over the layout tree from root (FocusController). */
public abstract class FocusCoordinator extends FocusOwner {
    protected FocusCoordinator(ComposeConstants root) {
        super(root);
    }
}
