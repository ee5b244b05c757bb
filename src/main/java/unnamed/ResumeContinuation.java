/*
 * Continuation that resumes CoroutineScopeHolder.execute. invokeSuspend stores the result, sets
 * the high bit of label to mark a resumption, and calls execute again with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public kotlinx.coroutines.Job pendingItem;
    public Object result;
    public int label;
    public final CoroutineScopeHolder owner;
    public ResumeContinuation(CoroutineScopeHolder owner,
                       kotlin.coroutines.Continuation completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; return this.owner.execute(0L, null, this); }
}
