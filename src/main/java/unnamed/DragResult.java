package unnamed;

/** What a drag and drop's traversal does after a node (ActionFunction kind 0): the build's TraversalResult. */
public final class DragResult {
    public static final TraversalResult ContinueTraversal = TraversalResult.ContinueTraversal;
    public static final TraversalResult CancelTraversal = TraversalResult.CancelTraversal;

    private DragResult() {
    }
}
