package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A suspend block on a coroutine scope, by kind. 2: the recomposer's run block (a, a suspend function of
 * the scope and the frame clock) called with the parent frame clock b.
 */
public final class k72 extends m23 implements zs0 {
    public final int kind;
    public final Object a;
    public final Object b;
    private Object scope;
    private int label;

    public k72(Object a, Object b, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object h(Object first, Object second) {
        return ((k72) o((Continuation) second, first)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        k72 run = new k72(a, b, completion, kind);
        run.scope = value;
        return run;
    }

    @Override
    public Object r(Object result) {
        if (label == 0) {
            q11.b0(result);
            label = 1;
            Object outcome = ((Function3) a).invoke(scope, b, this);
            if (outcome == k80.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            q11.b0(result);
        }
        return Unit.INSTANCE;
    }
}
