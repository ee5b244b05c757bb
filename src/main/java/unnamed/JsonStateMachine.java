package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of JsonContinuation, whose suspend body resume (over a PairLink, a PendingRecord and a JSON object, the frame's
 * locals) it enters again; that body is in no file of the first commit and nothing runs it, so it completes at once (its
 * plainest form).
 */
public final class JsonStateMachine {
    public Object resume(Object first, Object second, Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
