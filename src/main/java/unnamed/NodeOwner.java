package unnamed;

/** The owner of a tree of layout nodes (OwnerView): what a node's owner field holds while it is attached. */
public interface NodeOwner {
    /** The observer of the state reads its nodes make while they draw (LambdaWrapper 25). */
    default ReadObserver getSnapshotObserver() {
        return ReadObserver.INSTANCE;
    }
}
