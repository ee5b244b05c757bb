package unnamed;

/**
 * The writable snapshot over a parent (or none) that ChatPanelKt.runInSnapshot makes when no snapshot is current: its
 * thread's reads go to readObserver. ChatPanelKt's lines name it so; pending/unnamed/DelegatingTimeline.java, the carried
 * multi-version one, stands on a second snapshot system (README).
 */
public class DelegatingTimeline extends NestedSnapshot {
    public Callback1 writeObserver;

    public DelegatingTimeline(SnapshotUpdate parent, Callback1 readObserver, Callback1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }
}
