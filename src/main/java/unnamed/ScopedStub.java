package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame HypernovaUiHelpers.chainInterceptor starts a block in that is no frame of its own: its
 * first run invokes the block on the receiver, the next finishes with the block's result.
 */
public class ScopedStub extends d70 {
    private final ContentLambda9 block;
    private final Object receiver;
    private int label;

    public ScopedStub(Continuation completion, CoroutineContext context, ContentLambda9 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int step = this.label;
        if (step > 1) {
            throw new IllegalStateException("This coroutine had already completed");
        }
        this.label = step + 1;
        AppHelpers.throwOnFailure(result);
        return step == 0 ? this.block.invoke(this.receiver, this) : result;
    }
}
