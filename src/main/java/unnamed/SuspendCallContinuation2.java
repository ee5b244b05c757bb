/*
 * Coroutine frame for AgentSessionRepository.checkProviderConfig, holding one saved local and the
 * resumed result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public int label;
    public ProviderConfig L$0;
    public Object result;
    public final AgentSessionRepository this$0;

    public SuspendCallContinuation2(AgentSessionRepository $receiver, ContinuationImpl $completion2) {
        super($completion2);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkProviderConfig with this frame flagged as resumed. A suspension marker
        // passes through unchanged, and any other result is boxed.
        Object objSuspendCall = this.this$0.checkProviderConfig(null, null, null, null, this);
        return objSuspendCall == CoroutineSingletons.COROUTINE_SUSPENDED ? objSuspendCall : ResultFactory.box(objSuspendCall);
    }
}
