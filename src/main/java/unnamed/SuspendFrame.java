package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of a suspend function under the name some callers give it: a d70 (Kotlin's ContinuationImpl). */
public abstract class SuspendFrame extends d70 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
