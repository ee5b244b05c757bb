package unnamed;

/**
 * A holder some screens reach under this short name: P(key, block, composer) is a remembered composable lambda; g and W
 * are kotlinx's job states as runAndRetry reads them (COMPLETING_WAITING_CHILDREN, unboxState).
 */
public final class ko3 {
    public static final Object g = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private ko3() {
    }

    public static e30 P(int key, Object block, Composer composer) {
        return FocusTraversalUtils.rememberLambda(key, block, composer);
    }

    public static Object W(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
