/*
 * Continuation frame for CoroutineUtils.awaitWithTimeout: resuming stores the result, sets the
 * sign bit of flags, and calls awaitWithTimeout again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public AwaitTarget source;
    public Object result;
    public int flags;

    public TimeoutContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return CoroutineUtils.awaitWithTimeout(null, null, this);
    }
}
