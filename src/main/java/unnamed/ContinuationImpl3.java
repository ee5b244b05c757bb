/*
 * Resumption step for ApiClient.fetchBytes. It stores the incoming result and sets the high bit of
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ContinuationImpl3(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // fetchBytes is then re-entered with null and 0L as arguments and this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBytes(null, 0L, this);
    }
}
