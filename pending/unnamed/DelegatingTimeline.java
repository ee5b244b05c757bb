/*
 * Wraps another Timeline and narrows its start and end bounds. Reads such as type, snapshot,
 * recorder, depth, length, emptiness, visiting and flushing go to the wrapped timeline, or to
 * Timelines.emptyTimeline when none was given. The constructor merges the caller's bounds with the
 * wrapped timeline's own bounds before super runs. measureAt and slice merge their arguments with
 * this wrapper's bounds again. When inclusive is false, the wrapped timeline is queried from its
 * own beginning and the start bound is applied afterwards. Setting type or duration, submitting
 * records and seeking always throw.
 */
package unnamed;

public final class DelegatingTimeline extends Timeline {
    public final Timeline delegate;
    public final boolean inclusive;
    public final boolean propagateClose;
    public Mapper2 startBound;
    public Mapper2 endBound;
    public final long createdAt;

    public DelegatingTimeline(Timeline delegate, Mapper2 startBound, Mapper2 endBound, boolean inclusive, boolean propagateClose) {
        // The merged bounds come from static helpers because instance fields cannot be used before
        // super returns.
        super(0L, BitSource.empty, mergeStart(delegate, startBound, inclusive), mergeEnd(delegate, endBound));
        this.delegate = delegate;
        this.inclusive = inclusive;
        this.propagateClose = propagateClose;
        // startBound and endBound begin as the superclass's defaultStart and defaultEnd; getStart
        // and getStartPoint both return startBound.
        this.startBound = this.defaultStart;
        this.endBound = this.defaultEnd;
        this.createdAt = TailscaleHelpers.currentThreadId();
    }

    private static Mapper2 mergeStart(Timeline source, Mapper2 cursor, boolean inclusive) {
        TimelineGlobals globals = Timelines.globals;
        Mapper2 baseStart;
        // A missing source, or a source with no start point, falls back to the empty timeline's
        // default start.
        if (source == null || (baseStart = source.getStartPoint()) == null) {
            baseStart = Timelines.emptyTimeline.defaultStart;
        }
        return Timelines.mergeStart(cursor, baseStart, inclusive);
    }

    private static Mapper2 mergeEnd(Timeline source, Mapper2 cursor) {
        Mapper2 baseEnd;
        if (source == null || (baseEnd = source.getEnd()) == null) {
            baseEnd = Timelines.emptyTimeline.defaultEnd;
        }
        return Timelines.mergeEnd(cursor, baseEnd);
    }

    @Override
    public void applyTo(NodeVisitor visitor) {
        this.getDelegate().applyTo(visitor);
    }

    @Override
    public Mapper2 getStart() {
        return this.startBound;
    }

    @Override
    public Mapper2 getEnd() {
        return this.endBound;
    }

    @Override
    public Mapper2 getStartPoint() {
        return this.startBound;
    }

    @Override
    public BitSource getType() {
        return this.getDelegate().getType();
    }

    @Override
    public void setType(BitSource zw) {
        ChipGroup.unsupported();
        throw null;
    }

    @Override
    public AwakeParser getSnapshot() {
        return this.getDelegate().getSnapshot();
    }

    @Override
    public ScatterSet getRecorder() {
        return this.getDelegate().getRecorder();
    }

    @Override
    public boolean isEmpty() {
        return this.getDelegate().isEmpty();
    }

    @Override
    public ChangeSet measureAt(Mapper2 vs) {
        // The requested point is merged with this wrapper's start, and inclusive is passed as true
        // whatever the field holds.
        Mapper2 baseStart = Timelines.mergeStart(vs, this.startBound, true);
        if (!this.inclusive) {
            // When not inclusive, the wrapped timeline measures with no start point and
            // Timelines.withBounds applies the merged start to the result instead.
            return Timelines.withBounds(this.getDelegate().measureAt(null), baseStart, true);
        }
        return this.getDelegate().measureAt(baseStart);
    }

    @Override
    public Timeline slice(Mapper2 start, Mapper2 end) {
        Mapper2 baseStart = Timelines.mergeStart(start, this.startBound, true);
        Mapper2 baseEnd = Timelines.mergeEnd(end, this.endBound);
        if (!this.inclusive) {
            // The wrapped timeline is cut at the end bound only. The new wrapper re-applies the
            // start non-inclusively, and because propagateClose is true, closing it also closes
            // this intermediate slice.
            Timeline delegateSlice = this.getDelegate().slice(null, baseEnd);
            return new DelegatingTimeline(delegateSlice, baseStart, baseEnd, false, true);
        }
        return this.getDelegate().slice(baseStart, baseEnd);
    }

    @Override
    public void setDepth(int i) {
        this.getDelegate().setDepth(i);
    }

    @Override
    public int getDepth() {
        return this.getDelegate().getDepth();
    }

    @Override
    public long getLength() {
        return this.getDelegate().getLength();
    }

    @Override
    public void setDuration(long l) {
        ChipGroup.unsupported();
        throw null;
    }

    @Override
    public void submitRecord(ScatterSet ou) {
        ChipGroup.unsupported();
        throw null;
    }

    @Override
    public void seekFirst() {
        ChipGroup.unsupported();
        throw null;
    }

    @Override
    public void seekLast() {
        ChipGroup.unsupported();
        throw null;
    }

    @Override
    public void flush() {
        this.getDelegate().flush();
    }

    public final Timeline getDelegate() {
        Timeline delegate = this.delegate;
        // A null delegate reads as Timelines.emptyTimeline, so forwarding methods need no null
        // check. close uses the raw field instead, so it never closes the shared empty timeline.
        return delegate == null ? Timelines.emptyTimeline : delegate;
    }

    @Override
    public void close() {
        // closed is set even when propagateClose is false; the wrapped timeline is closed only
        // when propagation is on and a timeline was given.
        this.closed = true;
        if (this.propagateClose) {
            Timeline delegate = this.delegate;
            if (delegate != null) {
                delegate.close();
            }
        }
    }
}
