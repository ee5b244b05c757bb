package unnamed;

/**
 * A focus target node as the focus listeners, the focus search and the focus invalidation pass (Analytics 8) name it:
 * FocusTarget is one.
 */
public abstract class FocusTargetNode extends BoundsNode {
    public abstract FocusState getFocusState();

    /** Reads the node's focus properties again; the build's targets have none (FocusController drops a detached one). */
    public void invalidateFocus() {
    }
}
