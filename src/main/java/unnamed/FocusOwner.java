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

    /** The focus owner as the focus search asks whether its host view can take focus. */
    public final FocusOwner host = this;

    /** activeTarget under the name the focus search (AppUiHelpers) reads it by. */
    public FocusTargetNode activeNode() {
        return activeTarget();
    }

    /** Makes node the focused target without telling anyone (the focus search tells each node itself). */
    public abstract void setActiveNode(FocusTargetNode node);

    /** Whether the host view has focus, or takes it now. */
    public boolean canRequestFocus() {
        OwnerView view = root.owner;
        return view != null && (view.hasFocus() || view.requestFocus());
    }

    /** Reads node's focus properties again after its state changed under it. */
    public void invalidateNode(FocusTargetNode node) {
        node.invalidateFocus();
    }
}
