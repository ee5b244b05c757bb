package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of a suspend function as SuspendWrapper2 (Session.fetch's) names it: a d70 (Kotlin's ContinuationImpl),
 * whose body step is resumeStep, which invokeSuspend enters with the value the frame resumed with.
 */
public abstract class ContinuationImpl extends d70 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }
}
