/*
 * Continuation frame for AmbientTextStyle.awaitSuspend. On resumption it stores the result, sets
 * the sign bit of label, and calls awaitSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {

    public Object result;

    public int label;

    public SuspendResultHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        AmbientTextStyle.awaitSuspend(this);
        return CoroutineSuspended.COROUTINE_SUSPENDED;
    }
}
