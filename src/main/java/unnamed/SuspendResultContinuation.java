/*
 * Resumption state for requestPreviewUrl, tied to one AgentSessionRepository. On resume it records
 * the value, sets label's high bit and calls requestPreviewUrl again with nulls plus itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AgentSessionRepository#requestPreviewUrl}.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    public final AgentSessionRepository repository;
    public Object result;
    public int label;

    public SuspendResultContinuation(AgentSessionRepository outer, ContinuationImpl completion) {
        super(completion);
        this.repository = outer;
    }

    @Override
    public Object invokeSuspend(Object o10) {
        this.result = o10;
        this.label |= Integer.MIN_VALUE;
        Object th = this.repository.requestPreviewUrl(null, null, this);
        // The suspended marker passes straight through; only a finished value is wrapped by
        // ResultFactory.box.
        if (th == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return th;
        }
        return ResultFactory.box(th);
    }
}
