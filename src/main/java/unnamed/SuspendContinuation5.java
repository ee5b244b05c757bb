/*
 * Carries the suspended state of SessionState.process: the fields keep its values across
 * suspension, and invokeSuspend stores the result, sets label's sign bit, and re-enters process
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public SessionState holder;
    public Source1 sourceA;
    public ResultHolder sourceB;
    public Source3 sourceC;
    public Source1 sourceD;
    public Object result;
    public int label;

    public SuspendContinuation5(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SessionState.process(null, null, null, null, null, 0L, this);
    }
}
