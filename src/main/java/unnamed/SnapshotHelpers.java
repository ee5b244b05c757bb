package unnamed;

/**
 * Reads made between enter(current()) and restore(...) are not observed: no scope, flow or derived
 * state that is composing or observing on this thread records them. restore puts back the
 * observation that was in force before enter.
 */
public final class SnapshotHelpers {
    private SnapshotHelpers() {
    }

    public static SnapshotHandle current() {
        return new SnapshotHandle(MutableState.observer.get());
    }

    /** Stops observing reads on this thread; returns the observation to restore afterwards. */
    public static SnapshotHandle enter(SnapshotHandle snapshot) {
        SnapshotHandle previous = current();
        MutableState.observer.set(MutableState.IGNORE);
        return previous;
    }

    public static void restore(SnapshotHandle snapshot, SnapshotHandle previous, Mapper2 observer) {
        MutableState.observer.set(previous.observer);
    }
}
