/*
 * Admits Exchange objects from a waiting set into three capped pools: feed (8), call (16) and
 * carried (8). It counts the members of each pool and records each exchange's pool in its state.
 * tryAcquire and promoteToCarried move a waiting exchange into a pool, and release returns it to
 * Open, each under the object's monitor. When built from an OperationList instead, the same
 * counters serve as offsets into that list's value arrays.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ConnectionSlots {
    public final int kind;
    public int feedCount;
    public int callCount;
    public int carriedCount;
    public Object waiting;

    /**
     * Undoes an admission by state ordinal: 0 drops the exchange from the waiting set, and 1, 2
     * and 3 decrement callCount, feedCount and carriedCount; any other ordinal throws. The
     * exchange is not put back into the waiting set, so acquiring it again returns false unless it
     * is added back.
     */
    public void release(Exchange i) {
        synchronized (this) {
            int ordinal = i.state.ordinal();
            if (ordinal == 0) {
                ((LinkedHashSet) this.waiting).remove(i);
            } else if (ordinal == 1) {
                this.callCount -= 1;
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new AppException(0);
                }
                this.carriedCount -= 1;
            } else {
                this.feedCount -= 1;
            }
            i.state = StreamState.Open;
            i.queued = false;
        }
    }

    public int nameAt(int index) {
        OperationList q = (OperationList) this.waiting;
        // Example: with feedCount 2, nameAt(1) reads intValues[3].
        return q.intValues[this.feedCount + index];
    }

    public Object valueAt(int index) {
        OperationList q = (OperationList) this.waiting;
        return q.objectValues[this.carriedCount + index];
    }

    public int pendingCount() {
        return carriedCount - feedCount;
    }

    public ConnectionSlots(OperationList queue) {
        this.kind = 2;
        this.waiting = queue;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 leaves waiting null, so the set-based methods need another kind.
     */
    public ConnectionSlots(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            default:
                this.waiting = new LinkedHashSet();
                return;
        }
    }

    /**
     * A non-Open exchange counts as already admitted and gets true. An Open one must be under its
     * pool's cap and present in the waiting set.
     */
    public boolean tryAcquire(Exchange i, boolean z) {
        synchronized (this) {
            if (i.state == StreamState.Open) {
                if (z) {
                    if (this.feedCount >= 8) {
                        return false;
                    }
                } else {
                    if (this.callCount >= 16) {
                        return false;
                    }
                }
                if (!((LinkedHashSet) this.waiting).remove(i)) {
                    return false;
                }
                i.queued = false;
                if (z) {
                    int i2 = this.feedCount;
                    this.feedCount = i2 + 1;
                    i.state = StreamState.Feed;
                } else {
                    int i3 = this.callCount;
                    this.callCount = i3 + 1;
                    i.state = StreamState.Call;
                }
                return true;
            }
        }
        return true;
    }

    public boolean promoteToCarried(Exchange i) {
        synchronized (this) {
            if (i.state == StreamState.Open) {
                if (this.carriedCount >= 8) {
                    return false;
                }
                if (!((LinkedHashSet) this.waiting).remove(i)) {
                    return false;
                }
                i.queued = false;
                this.carriedCount++;
                i.state = StreamState.Carried;
                return true;
            }
            return i.state == StreamState.Carried;
        }
    }
}
