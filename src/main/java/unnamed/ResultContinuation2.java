/*
 * Resumes a suspended call on owner. invokeSuspend stores the delivered result, marks label, and
 * re-enters owner.execute with this continuation as its state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public final ResultOwner owner;
    public int label;
    public Object result;

    public ResultContinuation2(ResultOwner resultOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks the call as a resumption
        this.label |= -2147483648;
        return owner.execute(null, this);
    }
}
