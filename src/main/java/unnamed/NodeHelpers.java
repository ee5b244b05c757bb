package unnamed;

/** Steps on modifier nodes under the names HazeSourceNode calls. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the node that node hands its work to (ModifierNode.delegate); null clears it. */
    public static void setDelegate(ModifierNode node, ModifierNode delegate) {
        node.delegate = delegate;
    }
}
