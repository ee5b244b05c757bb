package unnamed;

/** What keeps a sync's state (SyncStateUpdater ends a sync on it: no longer active, its time and origin set). */
public interface SyncHost {
    SyncState syncState();
}
