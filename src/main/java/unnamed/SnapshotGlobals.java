package unnamed;

/**
 * The carried snapshots' global state, with what ForwardingSink kind 18 (which nothing builds) uses: the lock and
 * the ids of the open snapshots. The carried multi-version snapshots wait in pending (README, "The composer").
 */
public final class SnapshotGlobals {
    public static final Object lock = new Object();

    public static IdSet openIds = IdSet.EMPTY;

    private SnapshotGlobals() {
    }
}
