package unnamed;

/** The node helpers that modifier nodes call (BaseNode extends it). */
public abstract class CoreSupport {
    protected CoreSupport() {
    }

    /** The layout node a modifier node is attached to; a detached node has none. */
    public static ComposeConstants requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            Errors.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
