package unnamed;

/** A task chosen by kind. Kind 2: the main thread's flush of the state writes, posted once by TaggedFunction 21; it clears the flag that let it be posted, then flushes. */
public final class TaggedRunnable implements Runnable {
    public final int kind;

    public TaggedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        SnapshotRegistry.started.set(false);
        SnapshotRegistry.flush();
    }
}
