package unnamed;

/**
 * The hit path of a gesture, as SessionInfo2's kind 10 cancels a node on it: the build's hit test is
 * OwnerView.onTouchEvent's, so OwnerView is the tracker (the first commit's carried tracker stays in pending/).
 */
public interface InvalidationTracker {
    /** The node leaves the gesture's hit path: the rest of the gesture does not reach it. */
    void cancel(ModifierNode node);
}
