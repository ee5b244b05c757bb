/*
 * Resumption state for submitMenuChoice. invokeSuspend saves the incoming result, sets the sign
 * bit of label, and calls submitMenuChoice again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AgentSessionRepository#submitMenuChoice}.
 */
public final class ResultWrapperContinuation extends ContinuationImpl {

    public final AgentSessionRepository repository;
    public Object result;
    public int label;

    public ResultWrapperContinuation(AgentSessionRepository agentSessionRepository,
                                     ContinuationImpl continuation) {
        super(continuation);
        this.repository = agentSessionRepository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object obj = repository.submitMenuChoice(null, null, null, false, this);
        // COROUTINE_SUSPENDED is handed back as it is, so the caller keeps waiting; any other
        // value goes out through ResultFactory.box.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultFactory.box(obj);
    }
}
