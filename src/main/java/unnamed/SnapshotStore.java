package unnamed;

/** Where ChatPanelKt's snapshot members find the thread's snapshot and make new ones (over SnapshotHelpers). */
public final class SnapshotStore {
    private SnapshotStore() {
    }

    /** The thread's snapshot: the read observation in force now. */
    public static final ThreadLocal<ChangeSet> current = new ThreadLocal<ChangeSet>() {
        @Override
        public ChangeSet get() {
            return SnapshotHelpers.current();
        }
    };

    /** A snapshot over parent whose thread's reads go to readObserver, or unobserved when it is null. */
    public static ChangeSet takeTransparent(ChangeSet parent, Callback1 readObserver, boolean ownsParent) {
        return new NestedSnapshot(parent, readObserver);
    }

    /** A read observer that calls observer, then parentObserver (when there is one). */
    public static Callback1 mergeObservers(SnapshotBlock observer, Callback1 parentObserver, boolean mergeReadObserver) {
        if (parentObserver == null || !mergeReadObserver) {
            return observer;
        }
        if (observer == null) {
            return parentObserver;
        }
        return (SnapshotBlock) state -> {
            observer.invoke(state);
            return parentObserver.invoke(state);
        };
    }
}
