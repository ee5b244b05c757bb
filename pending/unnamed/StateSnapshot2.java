/*
 * Base for a snapshot that carries an id and a set of invalid ids. Building one with a nonzero id
 * pins an id in the shared pinning table, under the global lock, and keeps the returned handle.
 * makeCurrent and restoreCurrent swap the thread-local current snapshot: the value makeCurrent
 * returns is what restoreCurrent should get back afterwards. dispose marks the snapshot disposed,
 * then under the same lock removes its id from the open set and releases the pin. Subclasses
 * supply observers, read-only status, activation and nesting.
 */
package unnamed;

public abstract class StateSnapshot2 {

    public boolean disposed;
    public IdSet invalidIds;
    public long id;
    public int pinningHandle;

    public StateSnapshot2(long id, IdSet invalidIds) {
        this.invalidIds = invalidIds;
        this.id = id;
        SnapshotConfig config = SnapshotGlobals.config;
        int handle;
        // Id 0 gets no pin, and the handle -1 records that there is nothing to release.
        if (id != 0L) {
            IdSet invalid = this.getInvalidIds();
            long lowerBound = invalid.lowerBound;
            long[] belowBound = invalid.belowBound;
            // Pin the lowest invalid id, or this snapshot's own id when none is invalid
            if (belowBound != null) {
                // An id array below the bitmap range takes precedence over both bit words; its
                // first entry is pinned.
                id = belowBound[0];
            } else {
                long lowerBits = invalid.lowerBits;
                int trailingZeros;
                if (lowerBits != 0L) {
                    trailingZeros = Long.numberOfTrailingZeros(lowerBits);
                    // For example, lowerBound 100 with lowerBits 0b1000 has three trailing zeros,
                    // so id 103 is pinned.
                    id = trailingZeros + lowerBound;
                } else {
                    long upperBits = invalid.upperBits;
                    if (upperBits != 0L) {
                        // upperBits covers the 64 ids after the ones covered by lowerBits, hence
                        // the offset: lowerBound 100 with upperBits 1 pins id 164.
                        lowerBound += 64L;
                        trailingZeros = Long.numberOfTrailingZeros(upperBits);
                        id = trailingZeros + lowerBound;
                    }
                }
            }
            // The pinning table is shared across snapshots, so adding to it happens only while
            // holding the global lock.
            synchronized (SnapshotGlobals.lock) {
                handle = SnapshotGlobals.pinningTable.add(id);
            }
        } else {
            handle = -1;
        }
        this.pinningHandle = handle;
    }

    public static void restoreCurrent(StateSnapshot2 snapshot) {
        SnapshotGlobals.currentSnapshot.set(snapshot);
    }

    public final void dispose() {
        this.disposed = true;
        // closeLocked and releaseForClose both expect the lock to be held: the id leaves the open
        // set first, and then the pin is dropped.
        synchronized (SnapshotGlobals.lock) {
            closeLocked();
            releaseForClose();
        }
    }

    public void closeLocked() {
        SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(this.getId());
    }

    public abstract void abandon();

    public IdSet getInvalidIds() {
        return this.invalidIds;
    }

    public abstract Mapper2 getReadObserver();

    public abstract boolean isReadOnly();

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract Mapper2 getWriteObserver();

    /**
     * The previous snapshot is returned so that the caller can put it back with restoreCurrent.
     */
    public final StateSnapshot2 makeCurrent() {
        ThreadLocalSnapshot current = SnapshotGlobals.currentSnapshot;
        StateSnapshot2 previous = (StateSnapshot2) current.get();
        current.set(this);
        return previous;
    }

    public abstract void activate();

    public abstract void deactivate();

    public abstract void notifyInitialized();

    public abstract void recordModified(NodeVisitor state);

    public final void releasePin() {
        int handle = this.pinningHandle;
        // A negative handle means there is no pin or it was already released, so repeated calls
        // release at most once.
        if (handle >= 0) {
            SnapshotGlobals.releasePinning(handle);
            this.pinningHandle = -1;
        }
    }

    public void releaseForClose() {
        this.releasePin();
    }

    public void setInvalidIds(IdSet invalidIds) {
        this.invalidIds = invalidIds;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int writeCount) {
        // getWriteCount reports 0 here, and the base class refuses any attempt to change it.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract StateSnapshot2 takeNestedSnapshot(Mapper2 readObserver);
}
