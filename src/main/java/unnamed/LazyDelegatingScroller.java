package unnamed;

/** Hands a drag's deltas to a scrollable state (ExpandIconLambda kind 1: the expand source's offset). */
public final class LazyDelegatingScroller {
    public final ScrollStateProvider state;
    public final ExpandSource source;

    public LazyDelegatingScroller(ScrollStateProvider state, ExpandSource source) {
        this.state = state;
        this.source = source;
    }

    public float scrollBy(float delta) {
        return state.dispatchRawDelta(delta);
    }
}
