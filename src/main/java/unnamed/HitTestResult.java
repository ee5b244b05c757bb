package unnamed;

/** What a node walk does after a node, under the name the drag-and-drop walk gives it (TaggedFunction kind 25): a TraversalResult. */
public interface HitTestResult {
    TraversalResult ContinueTraversal = TraversalResult.ContinueTraversal;
    TraversalResult SkipSubtreeAndContinueTraversal = TraversalResult.SkipSubtreeAndContinueTraversal;
}
