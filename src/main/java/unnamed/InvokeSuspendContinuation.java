/*
 * Continuation for AgentSessionRepository.loadCommands: resuming it calls loadCommands again with
 * null and this object, which carries the tag, source, result and label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public String tag;
    public CommandSource source;
    public Object result;
    public int label;
    public final AgentSessionRepository this$0;

    public InvokeSuspendContinuation(AgentSessionRepository agentSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSessionRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume; a suspended marker goes up as is, and
        // any other result is boxed.
        this.label |= Integer.MIN_VALUE;
        Object objLoadCommands = this.this$0.loadCommands(null, this);
        return objLoadCommands == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadCommands : ResultFactory.box(objLoadCommands);
    }
}
