package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The live socket's listener coroutine, launched once per link when the socket first opens (MultiTaskContinuation
 * case 9, guarded by listenerStarted). No first-commit file says what it listens to or gives its body: it ends at once.
 * It waits here with AgentSessionRepository.
 */
public final class VkRetry extends IndexedItem implements ContentLambda9 {
    public final AgentSessionRepository session;

    public VkRetry(AgentSessionRepository session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VkRetry) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new VkRetry(session, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwIfFailed(result);
        return kotlin.Unit.INSTANCE;
    }
}
