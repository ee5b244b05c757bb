/*
 * Holds the state of a suspended ShadowDrawerImpl.animateShadow call, including a ShadowState kept
 * across suspension. Each resumption stores the result, sets label's sign bit and re-enters
 * animateShadow with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShadowContinuation extends ContinuationImpl {
    public int label;
    public final ShadowDrawerImpl modifier;
    public Object result;
    public ShadowState state;

    public ShadowContinuation(ShadowDrawerImpl shadowDrawerImpl, Continuation continuation) {
        super(continuation);
        this.modifier = shadowDrawerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.modifier.animateShadow(null, this);
    }
}
