/*
 * Coroutine continuation for Session.fetchProvider. Each resumption stores the resumed value in
 * result and calls fetchProvider again with this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Session owner;

    public SessionFetchContinuation(Session session, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resumption, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null on re-entry.
        Object fetchProvider = this.owner.fetchProvider(null, null, this);
        if (fetchProvider == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return fetchProvider;
        }
        // A suspension marker is passed through as is. Any other result is boxed as a
        // Result.
        return ResultFactory.box(fetchProvider);
    }
}
