package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * AutoSync's second launch: the press is over, released (true) or cancelled (false), and the gate no longer holds a
 * pressed position.
 */
public final class ReleaseUpdateTask extends IndexedItem implements Function2 {
    public final MutableState gate;
    public final boolean released;

    public ReleaseUpdateTask(MutableState gate, boolean released, Continuation completion) {
        super(2, completion);
        this.gate = gate;
        this.released = released;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseUpdateTask) create((Continuation) completion, scope)).invokeSuspend(UnitSingleton.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReleaseUpdateTask(gate, released, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwIfFailed(result);
        gate.setValue(null);
        return UnitSingleton.INSTANCE;
    }
}
