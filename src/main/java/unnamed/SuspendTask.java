package unnamed;

/**
 * The owner of ContinuationState, whose suspend body execute (two values and two floats) it enters again; that body is in
 * no file of the first commit and nothing runs it, so it completes at once (its plainest form).
 */
public final class SuspendTask {
    public static Object execute(SuspendTask owner, Object first, float from, float to, Object last, d70 frame) {
        return UnitSingleton.INSTANCE;
    }
}
