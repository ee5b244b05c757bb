/*
 * Exposes Thread.sleep as a shared Mapper2 function reference. map takes the duration in
 * milliseconds as any Number, sleeps the calling thread and returns the Unit singleton. An
 * InterruptedException is rethrown as is, even though map declares no checked exceptions.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SleepFunction extends FunctionReferenceImpl implements Mapper2 {
    public static final SleepFunction INSTANCE = new SleepFunction(1, Thread.class, "sleep", "sleep(J)V", 0);

    @Override
    public final Object map(Object obj) {
        try {
            Thread.sleep(((Number) obj).longValue());
            return UnitSingleton.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SleepFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void sleep(long millis) {
        // The long is boxed to a Long and passed through map.
        map(millis);
    }
}
