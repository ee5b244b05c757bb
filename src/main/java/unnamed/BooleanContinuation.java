/*
 * Keeps the state of a suspended AgentSessionRepository.applyPolicy call between resumptions.
 * invokeSuspend stores the incoming result, sets the top bit of resumeFlags and calls applyPolicy
 * again with this object. It returns the suspension marker as is and boxes any other value through
 * ResultFactory.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public boolean flagValue;
    public ChatRepository state;
    public Object result;
    public int resumeFlags;
    public final AgentSessionRepository owner;

    public BooleanContinuation(AgentSessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in, so once set it stays set on later resumes.
        resumeFlags |= Integer.MIN_VALUE;
        Object rv = owner.applyPolicy(false, this);
        return rv == CoroutineSingletons.COROUTINE_SUSPENDED ? rv : ResultFactory.box(rv);
    }
}
