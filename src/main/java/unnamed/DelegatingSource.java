/*
 * Boundary provider that forwards first() and second() to the wrapped TransitionSource, calling
 * dataSet() afresh on every call. It also owns a mutable state that starts at a zero PackedOffset,
 * and an empty ListStore cache.
 */
package unnamed;

public final class DelegatingSource implements BoundaryProvider {
    public final TransitionSource source;

    public final ListStore cache;

    public final MutableState state;

    public DelegatingSource(TransitionSource source) {
        this.source = source;
        this.state = AwakeUiKt.createMutableState(new PackedOffset(0L));
        long[] emptyBits = EmptyArrays.LONGS;
        this.cache = new ListStore();
    }

    @Override
    public final Object first() {
        return this.source.dataSet().first();
    }

    @Override
    public final Object second() {
        return this.source.dataSet().second();
    }
}
