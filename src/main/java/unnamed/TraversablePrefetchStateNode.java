package unnamed;

/**
 * The node of a lazy layout's prefetch state (TraversablePrefetchStateElement makes it): walks find it
 * by its key and collect its prefetchState (StateUpdateAction).
 */
final class TraversablePrefetchStateNode extends ModifierNode implements TraversableNode {
    public static final String KEY = "TraversablePrefetchStateNode";

    public NodeQueue prefetchState;

    @Override
    public Object getName() {
        return KEY;
    }
}
