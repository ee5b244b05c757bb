/*
 * Holds the suspended state of AgentSessionRepository.execute so the call can resume. Each
 * resumption stores the result and calls execute again with this continuation. A suspension marker
 * is passed straight back; any other outcome is wrapped in a ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall2 extends ContinuationImpl {
    public ChatRepository chatRepository;
    public Object result;
    public int label;
    public final AgentSessionRepository owner;

    public SuspendingCall2(AgentSessionRepository agentSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = agentSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows Kotlin's convention for marking a continuation that
        // is being resumed rather than newly called.
        this.label |= 0x80000000;
        Object outcome = this.owner.execute(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
