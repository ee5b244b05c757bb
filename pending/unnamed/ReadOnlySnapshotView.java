/*
 * Wraps an earlier snapshot as a read-only view: reads go to its read observer, there is no write
 * observer, and activate, release and visit all throw. The earlier snapshot is released when the
 * view is built and activated again when applyChanges runs, while takeNested builds another view
 * over the same id and earlier snapshot.
 */
package unnamed;

public final class ReadOnlySnapshotView extends StateSnapshot2 {
    public final Mapper2 readObserver;
    public final StateSnapshot2 previous;

    public ReadOnlySnapshotView(long j, BitSource bitSource, Mapper2 mapper2, StateSnapshot2 stateSnapshot2) {
        super(j, bitSource);
        this.readObserver = mapper2;
        this.previous = stateSnapshot2;
        // Releases the wrapped snapshot right away; applyChanges is where it gets activated again.
        stateSnapshot2.release();
    }

    @Override // unnamed.StateSnapshot2
    public final void activate() {
        AgentComposables.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot2
    public final void applyChanges() {
        StateSnapshot2 stateSnapshot2 = this.previous;
        // The dirty flag lets applyChanges take effect once; any later call returns here without
        // touching the earlier snapshot or the index.
        if (this.dirty) {
            return;
        }
        if (this.id != stateSnapshot2.getId()) {
            dispose();
        }
        stateSnapshot2.activate();
        this.dirty = true;
        synchronized (SnapshotGlobals.lock) {
            releaseIndex();
        }
    }

    @Override // unnamed.StateSnapshot2
    public final void deactivate() {
    }

    @Override // unnamed.StateSnapshot2
    public final Mapper2 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.StateSnapshot2
    public final boolean getReadOnly() {
        return true;
    }

    @Override // unnamed.StateSnapshot2
    public final Mapper2 getWriteObserver() {
        return null;
    }

    @Override // unnamed.StateSnapshot2
    public final void release() {
        AgentComposables.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot2
    public final StateSnapshot2 takeNested(Mapper2 mapper2) {
        // The nested view shares this view's id, parent and earlier snapshot; only its read
        // observer differs, being the given observer merged with the current one.
        return new ReadOnlySnapshotView(this.id, this.parent, SnapshotGlobals.mergeObservers(mapper2, this.readObserver, true), this.previous);
    }

    @Override // unnamed.StateSnapshot2
    public final void visit(NodeVisitor nodeVisitor) {
        ObserverList observers = SnapshotGlobals.observers;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
