/*
 * Holds the suspended state of MutableFlag.awaitUpdate: the fields keep its locals and label
 * between suspensions, and invokeSuspend stores the resumed result, sets the label's sign bit and
 * calls awaitUpdate again with this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumer extends ContinuationImpl {
    public MutableFlag flag;
    public SuspendAction action;
    public ComputeJob job;
    public OnceSlot slot;
    public Object value;
    public Object result;
    public int label;
    public final MutableFlag owner;

    public SuspendResumer(MutableFlag owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitUpdate(null, this);
    }
}
