/*
 * Continuation for SuspendOwner's suspending invoke. It keeps locals across suspension, and on
 * resume it stores the result, sets the high bit of resultState and calls owner.invoke again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final SuspendOwner owner;
    public FunctionBase uiState;
    public ActionCallback scope;
    public float progress;
    public Object result;
    public int resultState;

    public SuspendContinuation3(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        // The first two arguments are null because the call carries its state in this
        // continuation.
        return this.owner.invoke(null, null, this);
    }
}
