package unnamed;

/** What holds a modifier node, as DispatchLambda2 1 reads it (node): a ModifierNode holds itself. */
public abstract class NodeHolder extends TreeNode {
    public final ModifierNode node = (ModifierNode) this;
}
