package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx's scope coroutine (ScopeCoroutine) under the name the first commit gives it: J is childCancelled, Z hands
 * a result to makeCompletingOnce.
 */
public class zm2 extends ScopeCoroutine<Object> {
    public zm2(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public boolean J(Throwable e) {
        return super.childCancelled(e);
    }

    @Override
    public final boolean childCancelled(Throwable e) {
        return J(e);
    }

    public final Object Z(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }
}
