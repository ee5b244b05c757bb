package unnamed;

/**
 * A thread's read observation as the snapshot calls see it (SnapshotHelpers): the MutableState
 * observer that was in force when the handle was taken.
 */
public class SnapshotHandle implements vw2, ChangeSet, SnapshotScope {
    final Object observer;

    SnapshotHandle(Object observer) {
        this.observer = observer;
    }

    /** Reads are recorded by MutableState itself, not through a read observer function, so there is none to hand back. */
    public Mapper2 readObserver() {
        return null;
    }

    /** readObserver under the name ProvideStateHost reads. */
    public Mapper2 getReadObserver() {
        return readObserver();
    }

    /** The observer that enter makes the thread's. */
    Object observer() {
        return observer;
    }

    @Override
    public ChangeSet takeNested(SnapshotBlock readObserver) {
        return new SnapshotHandle(readObserver);
    }

    @Override
    public ChangeSet enter() {
        return new SnapshotHandle(MutableState.swapObserver(observer()));
    }

    /** A handle holds nothing to free. */
    @Override
    public void dispose() {
    }
}
