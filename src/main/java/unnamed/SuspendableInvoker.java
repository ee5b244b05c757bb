/*
 * Continuation frame for fetchRouteInfo. When resumed, it stores the result, sets the sign bit of
 * label and calls fetchRouteInfo again with itself, boxing any result that is not the suspension
 * marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendableInvoker extends BaseContinuation {
    public Object result;
    public int label;
    public final AgentSessionRepository owner;
    /**
     * Slot for a repository reference; nothing in this class writes it.
     */
    public AgentSessionRepository savedRepository;

    public SuspendableInvoker(AgentSessionRepository agentSessionRepository, BaseContinuation completion) {
        super(completion);
        this.owner = agentSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchRouteInfo = this.owner.fetchRouteInfo(null, false, this);
        return objFetchRouteInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchRouteInfo : ResultFactory.box(objFetchRouteInfo);
    }
}
