package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link AgentSessionRepository#fetchDevice}: stores the resumed
 * result, marks the call as re-entering and runs the function again.
 */
public final class SuspendResumeCont extends ContinuationImpl {

    public final AgentSessionRepository owner;
    public Object result;
    public int label;

    public SuspendResumeCont(AgentSessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumed call rather than a fresh one. It must be set
        // before fetchDevice is entered again.
        label = label | Integer.MIN_VALUE;
        Object value = owner.fetchDevice(this);
        // A suspension marker goes straight up; any finished value is wrapped in Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultFactory.box(value);
    }

}
