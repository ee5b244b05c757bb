package unnamed;

/**
 * A host's callbacks to run once the composer has applied its changes, as the focus invalidation pass queues its own
 * (NodeInvalidator.scheduleInvalidation, at most once while pending).
 */
public final class ViewHolder {
    public final ObserverList pendingCallbacks = new ObserverList();
}
