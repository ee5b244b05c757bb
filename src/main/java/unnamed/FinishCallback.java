package unnamed;

/** Who is told when a sync ends (SyncStateUpdater hands it the sync's state); none until one is set. */
public final class FinishCallback {
    public Mapper2 callback;

    public final Mapper2 getCallback() {
        return callback;
    }
}
