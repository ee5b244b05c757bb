package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of a suspend function as SuspendStateMachine (runAnimation's frame) names it: a d70. */
public abstract class ContinuationBase extends d70 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
