package unnamed;

/**
 * A layout node as AppUiHelpers' focus search walks the tree up: its chain of modifier nodes (nodes) and its parent
 * (getParentNode). ComposeConstants is the one.
 */
public abstract class LayoutNode extends LayoutNodeRef {
    public ModifierChain nodes;

    public abstract LayoutNode getParentNode();
}
