/*
 * A suspend lambda: invoke uses create to make a copy bound to the given continuation and runs its
 * body straight away. The body writes the pressed position, boxed as an OffsetMath, into the gate
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** AutoSync's first launch: the press has begun, so the gate holds the pressed position (an OffsetMath). */
public final class OffsetUpdateTask extends IndexedItem implements Function2 {
    public final MutableState gate;
    public final long offset;

    public OffsetUpdateTask(MutableState gate, long offset, Continuation completion) {
        super(2, completion);
        this.gate = gate;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OffsetUpdateTask) create((Continuation) completion, scope)).invokeSuspend(UnitSingleton.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new OffsetUpdateTask(gate, offset, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here, so the gate is written only on a normal resume.
        AppHelpers.throwIfFailed(result);
        gate.setValue(new OffsetMath(offset));
        return UnitSingleton.INSTANCE;
    }
}
