package unnamed;

/** Layout node steps under the name a layer's draw (LambdaWrapper 25) calls them by. */
public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    /** The node's owner, which an attached node has; a detached node fails. */
    public static NodeOwner requireOwner(ComposeConstants node) {
        if (node.owner == null) {
            Errors.illegalState("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
