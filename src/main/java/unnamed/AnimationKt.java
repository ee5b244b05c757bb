package unnamed;

/** The animation holder whose threshold DefaultLocalProvider2's motion defaults load: the smallest change an animation still shows. */
public final class AnimationKt {
    public static final float epsilon = 0.01f;

    private AnimationKt() {
    }

    /**
     * The suspend body that SuspendCallContinuation and SuspendContinuation14 enter again (their frames' locals differ: two
     * calls of it); that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest
     * form).
     */
    public static Object animate(Object first, long start, Object second, kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
