package unnamed;

/** The last item removed by a drag (LambdaDispatcher kind 4): its id, and when, as states. */
public final class SessionVisibility {
    public static final DdsVerifier lastRemovedId = new DdsVerifier();
    public static final ActivityTracker lastRemovedAt = new ActivityTracker();
}
