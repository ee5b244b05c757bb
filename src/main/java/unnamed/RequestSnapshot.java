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

    /** A request as MultiStepCoroutine 5 queues it (its n60): the bounds, then kotlinx's continuation. */
    public RequestSnapshot(Provider2 bounds, kotlinx.coroutines.CancellableContinuation continuation) {
        this(new RequestContinuation(continuation), bounds);
    }
}
