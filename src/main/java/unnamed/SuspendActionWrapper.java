/*
 * Adapts a SuspendBlock to SuspendAction. invoke calls the block with the continuation first and
 * the key second, and passes the suspension marker through so the caller suspends; otherwise it
 * returns Unit and discards the block's value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendActionWrapper implements SuspendAction {
    public final SuspendBlock action;

    public SuspendActionWrapper(SuspendBlock action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object navKey, Continuation continuation) {
        navKey = this.action.call(continuation, navKey);
        return navKey == CoroutineSingletons.COROUTINE_SUSPENDED ? navKey : Unit.INSTANCE;
    }
}
