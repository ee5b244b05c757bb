package unnamed;

/**
 * A node of a layout node's modifier chain as the node walks name it (ActionDispatcher3's modifier-local flush):
 * ModifierNode is one. attached is ModifierNode's isAttached under the name the walks read; the two are set together.
 */
public abstract class TreeNode {
    public boolean attached;
}
