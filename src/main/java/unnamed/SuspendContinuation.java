package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation under the name some frames and suspend lambdas give the one they resume. */
public interface SuspendContinuation extends Continuation<Object> {
}
