/*
 * Continuation for AgentSessionRepository.setBrowseOutsideProjects: resuming it calls that method
 * again with false and this object, which carries the flag, result and label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanSuspendContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final AgentSessionRepository this$0;

    public BooleanSuspendContinuation(AgentSessionRepository agentSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSessionRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume; COROUTINE_SUSPENDED goes up
        // unchanged, and any other result is boxed.
        this.label |= Integer.MIN_VALUE;
        Object objSetBrowseOutsideProjects = this.this$0.setBrowseOutsideProjects(false, this);
        return objSetBrowseOutsideProjects == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetBrowseOutsideProjects : ResultFactory.box(objSetBrowseOutsideProjects);
    }
}
