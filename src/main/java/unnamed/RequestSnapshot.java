package unnamed;

/**
 * A bring-into-view request waiting in PendingRequests: the caller's continuation, resumed once the content shows
 * and cancelled with the run that was to show it, and the bounds it asks to show (null once there are none).
 */
public final class RequestSnapshot {
    public final ErrorHandler continuation;
    public final Provider2 bounds;

    public RequestSnapshot(ErrorHandler continuation, Provider2 bounds) {
        this.continuation = continuation;
        this.bounds = bounds;
    }
}
