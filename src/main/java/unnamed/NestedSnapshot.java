package unnamed;

/** A snapshot that its thread may take over in place, over the parent's observation, with a read observer of its own (none: reads go unobserved). */
public class NestedSnapshot extends SnapshotHandle {
    public final long threadId = CoreHelpers.currentThreadId();
    public Callback1 readObserver;

    public NestedSnapshot(ChangeSet parent, Callback1 readObserver) {
        super(readObserver);
        this.readObserver = readObserver;
    }

    @Override
    Object observer() {
        return readObserver != null ? readObserver : MutableState.IGNORE;
    }
}
