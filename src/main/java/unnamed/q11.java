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

    /**
     * Where a selection handle at offset stands in the text's layout (qt1.a), packed (x high): on its line's bottom, at
     * the left of the offset's character for a start handle (the end handle when the handles are crossed), else at
     * the right of the character before it.
     */
    public static long J(j73 result, int offset, boolean isStart, boolean crossed) {
        boolean leftEdge = isStart != crossed || offset == 0;
        float x = leftEdge ? result.b(offset).a : result.b(offset - 1).c;
        float y = result.b.f(result.b.d(offset));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
