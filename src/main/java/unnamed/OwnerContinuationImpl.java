/*
 * Coroutine frame for AgentSessionRepository.uploadAttachment; it holds the resumed result and the
 * state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentSessionRepository owner;

    public OwnerContinuationImpl(AgentSessionRepository agentSessionRepository, Continuation continuation) {
        super(continuation);
        this.owner = agentSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption before uploadAttachment is re-entered with a
        // null argument and this frame; a suspension passes through unchanged, and other results
        // are boxed by ResultFactory.
        this.label |= Integer.MIN_VALUE;
        Object objUploadAttachment = this.owner.uploadAttachment(null, this);
        return objUploadAttachment == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadAttachment : ResultFactory.box(objUploadAttachment);
    }
}
