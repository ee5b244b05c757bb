/*
 * Resumes AgentSessionRepository.sync: invokeSuspend stores the incoming result, sets the top bit
 * of stateBits and re-enters sync with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl
{
    /**
     * flag and previous are not written here; only result and stateBits change in this class.
     */
    public boolean flag;
    public AgentSessionRepository previous;
    public Object result;
    public int stateBits;
    public final AgentSessionRepository owner;

    public SuspendingContinuation2(AgentSessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.sync(false, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultFactory.box(outcome);
    }
}
