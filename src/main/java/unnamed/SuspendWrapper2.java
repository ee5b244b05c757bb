package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/** Continuation state for a suspended `Session.fetch` call. */
public final class SuspendWrapper2 extends ContinuationImpl {
    public Clock flow;
    public Object result;
    public int label;
    public final Session owner;

    public SuspendWrapper2(Session owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The high bit tells owner.fetch that this call resumes the suspended one.
        label |= 0x80000000;
        Object outcome = owner.fetch(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Any result that is not a suspension is boxed as a Result.
        return ResultFactory.box(outcome);
    }
}
