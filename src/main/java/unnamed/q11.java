package unnamed;

/** A coroutine step's result check and a restart's change flags, under the short name the callers use. */
public abstract class q11 {
    /** Throws the failure a coroutine step resumed with (the project's ResultFailure or Kotlin's). */
    public static void b0(Object result) {
        Throwable failure = ResultFactory.exceptionOrNull(result);
        if (failure != null) {
            q11.<RuntimeException>rethrow(failure);
        }
    }

    public static void throwOnFailure(Object result) {
        b0(result);
    }

    public static int d0(int flags) {
        return ComposeConstants2.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
