/*
 * Resumption state for AgentSessionRepository.downloadFile: invokeSuspend stores the resumed value
 * in result, sets the sign bit of continuationFlags and calls downloadFile again with null
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public final AgentSessionRepository owner;

    public SuspendOwnerContinuation(AgentSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        Object download = this.owner.downloadFile(null, null, null, null, null, this);
        // The suspension marker is returned unboxed so the caller stays suspended; any other
        // result is boxed by ResultFactory.
        if (download == CoroutineSingletons.COROUTINE_SUSPENDED) return download;
        return ResultFactory.box(download);
    }
}
