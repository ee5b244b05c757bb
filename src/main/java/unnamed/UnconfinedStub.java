package unnamed;

import kotlin.coroutines.Continuation;

/** ContinuationStub for a completion with the empty context (DispatcherHolder.UNCONFINED): it finishes with the result it resumes with. */
public final class UnconfinedStub extends d70 {
    public UnconfinedStub(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwOnFailure(result);
        return result;
    }
}
