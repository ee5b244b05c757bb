package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendContinuation5, whose suspend body process (over Source1s, a Source3 and a ResultHolder, its frame's
 * locals) it enters again; that body is in no file of the first commit and nothing runs it, so it completes at once (its
 * plainest form).
 */
public final class SessionState {
    /** Who takes a synchronous activity result (ActivityResultDispatcher's kinds other than 0). */
    public Object listener;

    private SessionState() {
    }

    public static Object process(Object first, Object second, Object third, Object fourth, Object fifth, long time,
            Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /** One step of an animated scroll (StepRunner kind 9): the scope moves by delta; the answer is how far it went. */
    public float consume(Curve scope, float delta) {
        return scope.scrollBy(delta);
    }
}
