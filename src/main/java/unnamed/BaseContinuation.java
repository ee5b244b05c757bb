package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of a suspend function under the name some callers give it: a d70 (Kotlin's ContinuationImpl). */
public abstract class BaseContinuation extends d70 {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
