/*
 * Continuation used when AgentSessionRepository.load suspends: on resume it saves the result, sets
 * the top bit of stateBits and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl
{
    public Object result;
    public int stateBits;
    public final AgentSessionRepository owner;

    public ResumingContinuation(AgentSessionRepository owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, this);
        // A suspension marker is passed through untouched, and any other outcome is boxed by
        // ResultFactory.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultFactory.box(outcome);
    }
}
