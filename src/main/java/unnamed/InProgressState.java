/*
 * Immutable back-gesture state wrapping the latest progress event, with equality and hashing based
 * only on that event.
 */
package unnamed;

public final class InProgressState extends BackGestureState {
    public final ProgressEvent latestEvent;

    public InProgressState(ProgressEvent latestEvent) {
        super();
        // getClass throws NullPointerException on a null event before it is stored.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }


@Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class clazz = o.getClass();
                // Exact class comparison rather than instanceof.
                if (InProgressState.class == clazz) {
                    InProgressState other = (InProgressState) o;
                    if (Equality.areEqual(this.latestEvent, other.latestEvent)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events give equal hashes, so hashing stays consistent with equals.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
