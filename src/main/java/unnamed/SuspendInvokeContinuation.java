package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchTodos. Resuming calls fetchTodos again with this object and null
 * arguments.
 */
public final class SuspendInvokeContinuation extends ContinuationImpl {
    public ChatRepository cachedRepository;
    public Object result;
    public int label;
    public final ChatRepository repository;

    public SuspendInvokeContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchTodos(null, null, this);
        // The suspended marker passes through. Any other outcome is boxed as a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultFactory.box(outcome);
    }
}
