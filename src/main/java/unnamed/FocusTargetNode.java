package unnamed;

/**
 * A focus target node as the focus listeners, the focus search and the focus invalidation pass (Analytics 8) name it:
 * FocusTarget is one.
 */
public abstract class FocusTargetNode extends BoundsNode {
    /** The node itself (Modifier.Node's node), where the focus search's walks up the tree start. */
    public final ModifierNode ownNode = this;
    /** Set while this node's onExit or onEnter runs, so that a focus move they start does not run them again. */
    public boolean exitInProgress;
    public boolean enterInProgress;
    /** Set while this node waits for its host view to take focus; the build's targets take it at once. */
    public boolean requestPending;

    public abstract FocusState getFocusState();

    /** This node's focus properties: the build's targets set none (FocusTransactionManager's do nothing). */
    public FocusTransactionManager fetchFocusProperties() {
        return new FocusTransactionManager();
    }

    /** Tells this node that its focus state went from previous to state (FocusTarget keeps it and tells its event nodes). */
    public void dispatchFocusCallbacks(FocusState previous, FocusState state) {
    }

    /** Reads the node's focus properties again; the build's targets have none (FocusController drops a detached one). */
    public void invalidateFocus() {
    }
}
