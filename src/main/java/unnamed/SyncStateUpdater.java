/*
 * Callback that closes a sync: it marks the host's sync state inactive and records the time and
 * origin captured at creation. It then passes that state to the finish callback, if one is set.
 */
package unnamed;

public final class SyncStateUpdater implements Provider2 {
    public final SyncHost $this_updateSyncState;
    public final long $nowMs;
    public final PredicateWrapper $openSwitch$delegate;
    public final long $origin;

    public SyncStateUpdater(SyncHost $this_updateSyncState, long $nowMs, long $origin, PredicateWrapper $openSwitch$delegate) {
        this.$this_updateSyncState = $this_updateSyncState;
        this.$nowMs = $nowMs;
        this.$origin = $origin;
        this.$openSwitch$delegate = $openSwitch$delegate;
    }

    @Override  // unnamed.Provider2
    public final Object invoke() {
        SyncHost host = this.$this_updateSyncState;
        host.syncState().active = false;
        host.syncState().timeMs = this.$nowMs;
        host.syncState().origin = this.$origin;
        Mapper2 mapper2 = this.$openSwitch$delegate.finish.getCallback();
        // With no finish callback the state is still updated; only the notification is skipped.
        if (mapper2 != null) {
            mapper2.map(host.syncState());
        }
        return UnitSingleton.INSTANCE;
    }
}
