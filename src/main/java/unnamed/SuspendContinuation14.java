/*
 * Holds the suspended state of a call to AnimationKt.animate. The fields keep its values across a
 * suspension, and invokeSuspend stores the resumed result and calls animate again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Mapper2 action;
    public RegistryHolder registry;
    public ModifierScope scope;
    public RegistryHolder registry2;
    public ZoneTracker tracker;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next animate call as a resume rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return AnimationKt.animate(null, 0L, null, this);
    }

    public SuspendContinuation14(Continuation continuation) {
        super(continuation);
    }
}
