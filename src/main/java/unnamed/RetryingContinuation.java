/*
 * Resumption state for AwakeUiKt.animateFloatFrames: r stores the result, sets the sign bit of
 * label, and calls animateFloatFrames again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class RetryingContinuation extends d70 {

    public Object result;

    public int label;

    public Ref.FloatRef floatRef;

    public RetryingContinuation(Continuation channel) {
        super(channel);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwakeUiKt.animateFloatFrames(null, 0.0F, this);
    }
}
