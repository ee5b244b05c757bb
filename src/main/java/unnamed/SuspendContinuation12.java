/*
 * Continuation for SuspendTaskRunner.run. invokeSuspend stores the resumed result, sets the high
 * bit of label to mark a resumption, and re-enters run with the owner, two null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object savedState;
    public OwnerHandle savedOwner;

    public int savedLabel;
    public int savedIndex;

    public Object result;
    public int label;
    public final SuspendTaskRunner owner;
    public SuspendContinuation12(SuspendTaskRunner suspendLambda,
                          ContinuationImpl completion) {
        super(completion); this.owner = suspendLambda;
    }
    @Override
    public final Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; return SuspendTaskRunner.run(
            this.owner,
            null,
            null,
            this);
    }
}
