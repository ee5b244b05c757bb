package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation with no body of its own. It finishes with the result it resumes with.
 */
public final class ContinuationStub extends d70 {

    public ContinuationStub(Continuation continuation, a80 context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwOnFailure(result);
        return result;
    }
}
