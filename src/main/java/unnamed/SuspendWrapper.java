/*
 * Continuation frame for CoroutineUtils.call: scope, job, result and label persist across
 * suspension, and invokeSuspend stores the resumed value before calling back in with this same
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public CoroutineScopeHolder scope;
    public Object result;
    public int label;
    public JobHandle job;

    public SuspendWrapper(Continuation channel) {
        super(channel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed and re-enter the suspending call
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.call(null, null, this);
    }
}
