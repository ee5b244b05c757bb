/*
 * Resumes AgentSessionRepository.startSession after a suspension by calling it again with a null
 * text and this continuation. The public value and label fields give the owner a place to keep its
 * resume state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AgentSessionRepository#startSession}: stores the resumed
 * result, marks the call as re-entering and runs the function again.
 */
public final class CollectContinuation extends ContinuationImpl {
    public String savedText;
    public Object value;
    public int label;
    public final AgentSessionRepository owner;

    public CollectContinuation(AgentSessionRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label = label | Integer.MIN_VALUE;
        final Object sessionId = owner.startSession((String)null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended. Any other
        // result is boxed with ResultFactory.box.
        if (sessionId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sessionId;
        }
        return ResultFactory.box(sessionId);
    }
}
