package unnamed;

import kotlin.coroutines.Continuation;

/** Shared empty arrays, handed out where there is nothing to give. */
public final class EmptyArrays {
    public static final long[] LONGS = new long[0];
    public static final Continuation[] RESUME_HANDLES = new Continuation[0];

    private EmptyArrays() {
    }
}
