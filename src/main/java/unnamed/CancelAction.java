package unnamed;

import kotlin.jvm.functions.Function1;

/** What a cancelled call does with its cause; kind 9 cancels a pointer scope's parked wait. */
public final class CancelAction implements Function1 {
    public final int kind;
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object cause) {
        ((CoroutineScopeHolder) target).cancel((Throwable) cause);
        return kotlin.Unit.INSTANCE;
    }
}
