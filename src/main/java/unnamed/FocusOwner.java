package unnamed;

/**
 * A host view's focus owner over the layout tree from root, as the focus invalidation pass (NodeInvalidator, Analytics
 * 8 and 9) names it: FocusController is the one.
 */
public abstract class FocusOwner implements aq0 {
    public final ComposeConstants root;

    protected FocusOwner(ComposeConstants root) {
        this.root = root;
    }

    /** The target that has focus, or null. */
    public abstract FocusTargetNode activeTarget();

    /** Clears focus. */
    public abstract void resetFocus();
}
