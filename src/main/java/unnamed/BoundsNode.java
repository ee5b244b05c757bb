package unnamed;

/**
 * A focus target as HypernovaUiUtils.searchBeyondBounds names it (FocusTargetNode is one): it finds the
 * beyond-bounds layout node of the lazy list it stands in.
 */
public abstract class BoundsNode extends pq0 {
    /** The nearest BeyondBoundsNode above this node, in its own chain and then in its layout node's parents. */
    public BeyondBoundsNode layoutModifier() {
        ModifierNode current = this.parent;
        for (ComposeConstants layoutNode = CoreUtils.layoutNodeOf(this); layoutNode != null; layoutNode = layoutNode.parent) {
            for (; current != null; current = current.parent) {
                if (current instanceof BeyondBoundsNode) {
                    return (BeyondBoundsNode) current;
                }
            }
            current = layoutNode.parent != null ? layoutNode.parent.nodes.tail : null;
        }
        return null;
    }
}
