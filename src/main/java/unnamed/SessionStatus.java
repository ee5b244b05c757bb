package unnamed;

/** A session's activity state under the name GradientDrawAction's mode 6 reads it by (ActivityState, Session's state). */
public final class SessionStatus {
    public static final ActivityState Working = ActivityState.Working;

    private SessionStatus() {
    }
}
