package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine frame that builds a new run of itself (Kotlin's BaseContinuationImpl.create), as
 * HypernovaUiHelpers.chainInterceptor starts a block that is one; d70 is one.
 */
public interface IntrinsicLambda {
    Continuation intercepted(Continuation completion, Object receiver);
}
