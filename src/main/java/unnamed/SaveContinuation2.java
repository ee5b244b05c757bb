/*
 * Coroutine frame for AgentSessionRepository.sendMessage, keeping its locals and the resumed
 * result across suspensions.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SaveContinuation2 extends ContinuationImpl {
    public String L$0;
    public List L$1;
    public String L$2;
    public String L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AgentSessionRepository this$0;

    public SaveContinuation2(AgentSessionRepository $receiver, ContinuationImpl $completion2) {
        super($completion2);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks this call to sendMessage as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object objSendMessage = this.this$0.sendMessage(null, null, null, false, this);
        // A COROUTINE_SUSPENDED result passes through unchanged; any other result is boxed with
        // ResultFactory.box.
        return objSendMessage == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendMessage : ResultFactory.box(objSendMessage);
    }
}
