package unnamed;

/** The thread's snapshot as AwakeUiKt's snapshot calls type it (SnapshotHandle is one). */
public interface SnapshotScope {
    Mapper2 readObserver();
}
