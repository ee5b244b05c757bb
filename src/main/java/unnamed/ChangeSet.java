package unnamed;

/**
 * A change that ServiceRepository.applyChange applies; its implementations give it members as their callers need them.
 * ChatPanelKt's snapshot members take the thread's snapshot under this name too: a SnapshotHandle, the read observation
 * in force (SnapshotStore.current), which enter makes the thread's own until restore puts the other back.
 */
public interface ChangeSet {
    /** A snapshot over this one whose reads go to readObserver. */
    ChangeSet takeNested(SnapshotBlock readObserver);

    /** Makes this snapshot the thread's; returns the one it replaced. */
    ChangeSet enter();

    void dispose();

    Mapper2 getReadObserver();

    /** Makes snapshot the thread's again. */
    static void restore(ChangeSet snapshot) {
        snapshot.enter();
    }
}
