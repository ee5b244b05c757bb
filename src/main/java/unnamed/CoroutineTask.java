package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The coroutine that MultiTaskContinuation case 3 launches into a single-flight slot (kind 18), handed the job it
 * replaced and the slot. No first-commit file gives its body: it ends at once.
 */
public final class CoroutineTask extends IndexedItem implements ContentLambda9 {
    public final ComputeJob previous;
    public final TarHeader9 slot;
    public final int kind;

    public CoroutineTask(ComputeJob previous, TarHeader9 slot, Continuation continuation, int kind) {
        super(2, continuation);
        this.previous = previous;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new CoroutineTask(previous, slot, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwIfFailed(result);
        return kotlin.Unit.INSTANCE;
    }
}
