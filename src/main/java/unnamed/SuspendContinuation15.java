/*
 * Resumes a suspended StatsRepository.fetchStats call. On resume it stores the result, sets the
 * sign bit of stateFlags, and calls fetchStats again with itself as the continuation. It returns
 * the suspension marker unchanged and boxes any other outcome.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public String tag;
    public StatsRequest cacheRef;
    public Object result;
    public int stateFlags;
    public final StatsRepository delegate;

    public SuspendContinuation15(StatsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        Object outcome = this.delegate.fetchStats(null, null, this);
        if (outcome == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultFactory.box(outcome);
    }
}
