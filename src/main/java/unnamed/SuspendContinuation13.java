/*
 * Holds the suspended state of provider.resume between resumptions; holder and result carry values
 * across its suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public final ProviderListHolder provider;
    public ProviderListHolder holder;
    public Object result;
    public int label;

    public SuspendContinuation13(ProviderListHolder providerListHolder, ContinuationImpl continuation) {
        super(continuation);
        this.provider = providerListHolder;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption for resume, which receives this
        // object back.
        this.label |= Integer.MIN_VALUE;
        return this.provider.resume(this);
    }
}
