package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The frame of a suspend function (Kotlin's ContinuationImpl, as the files name it): the function
 * keeps its label and locals in the frame's fields, and r runs its body again from the saved label
 * with the value it resumed with. The frame runs in its completion's context unless one is given.
 */
public abstract class d70 extends BaseContinuationImpl implements IntrinsicLambda {
    private final CoroutineContext frameContext;
    /** The frame as its context's interceptor runs it, once HypernovaUiHelpers.getOrCreateDelegate has asked for it. */
    public Continuation intercepted;

    public d70(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE);
    }

    public d70(Continuation completion, CoroutineContext context) {
        super(completion);
        this.frameContext = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.frameContext;
    }

    /** A new run of this frame on receiver that resumes completion (create). */
    @Override
    public Continuation intercepted(Continuation completion, Object receiver) {
        return create(completion, receiver);
    }

    /** The function's body, entered again with the value the frame resumed with. */
    public Object r(Object result) throws Exception {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            throw d70.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
