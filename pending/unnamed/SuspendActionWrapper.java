package unnamed;

import kotlin.Unit;

public final class SuspendActionWrapper implements SuspendAction {
    public final SuspendCall action;

    public SuspendActionWrapper(SuspendBlock action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object navKey, ContinuationHandle continuation) {
        navKey = this.action.call(continuation, navKey);
        return navKey == CoroutineSuspended.COROUTINE_SUSPENDED ? navKey : Unit.INSTANCE;
    }
}
