package unnamed;

/**
 * MainActivity's callback for its notification-permission request (kind 25). The grant itself is
 * what counts, and the app reads it from the system when it needs it, so the result is not kept.
 */
public final class ActivityCallback implements ResultCallback {
    public final int kind;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
    }
}
