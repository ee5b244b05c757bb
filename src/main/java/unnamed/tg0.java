package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of RetryContinuation2, whose suspend body f (over a ContentLambda9, a MutableValueHolder, a CoroutineScopeHolder,
 * an i92 change and a float, its frame's locals) it enters again; that body is in no file of the first commit and nothing
 * runs it, so it completes at once (its plainest form).
 */
public final class tg0 {
    private tg0() {
    }

    public static Object f(Object first, long start, Object second, Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
