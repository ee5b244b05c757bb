package unnamed;

/**
 * The writable snapshot over a parent (or none) that ChatPanelKt.runInSnapshot makes when no snapshot is current: its
 * thread's reads go to readObserver. (pending/unnamed/DelegatingTimeline.java, the carried multi-version one, is a second
 * copy of it.)
 */
public class DelegatingTimeline extends NestedSnapshot {
    public Callback1 writeObserver;

    public DelegatingTimeline(SnapshotUpdate parent, Callback1 readObserver, Callback1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }
}
