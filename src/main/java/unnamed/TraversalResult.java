package unnamed;

/** What a walk over traversable nodes does after visiting one: go on, skip the node's subtree and go on, or stop. */
public enum TraversalResult implements HitTestResult {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
