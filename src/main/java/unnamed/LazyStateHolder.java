package unnamed;

/** A beyond-bounds node's view of its lazy list (BeyondBoundsNode.state): the list's state. */
public final class LazyStateHolder {
    public final LazyState lazyState;

    public LazyStateHolder(LazyState lazyState) {
        this.lazyState = lazyState;
    }
}
