package unnamed;

/**
 * A bring-into-view request waiting in PendingRequests: the caller's continuation, resumed once the content shows
 * and cancelled with the run that was to show it.
 */
public final class RequestSnapshot {
    public final ErrorHandler continuation;

    public RequestSnapshot(ErrorHandler continuation) {
        this.continuation = continuation;
    }
}
