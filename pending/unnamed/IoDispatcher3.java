/*
 * Singleton dispatcher reported as "Dispatchers.IO" that passes each block to qa0.i.h.d and caps
 * parallelism through the superclass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher3 extends UpdateScope {
    public static final IoDispatcher3 Instance;

    static {
        Instance = new IoDispatcher3();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        qa0.i.h.d(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Differs from dispatch only in passing true as the third argument.
        qa0.i.h.d(block, true, true);
    }

    @Override
    public final UpdateScope limitedParallelism(int parallelism) {
        StringResources.i(parallelism);
        // Requests at or above b43.d return this same instance; smaller values go to the
        // superclass.
        if(parallelism >= b43.d) {
            return this;
        }

        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
