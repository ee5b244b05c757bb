package unnamed;

/** Results under the name ActionRunnable gives them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure a result holds, null for a value (ResultFactory.exceptionOrNull). */
    public static Throwable exceptionOf(Object result) {
        return ResultFactory.exceptionOrNull(result);
    }
}
