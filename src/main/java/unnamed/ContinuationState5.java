/*
 * Holds the suspended state of NodeApplier.execute between resumptions; its fields keep locals
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public SuspendAction action;
    public Source source;
    public Cache cache;
    public boolean flag;
    public Object result;
    public int label;

    public ContinuationState5(Continuation callback) {
        super(callback);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return NodeApplier.execute(null, null, false, this);
    }
}
