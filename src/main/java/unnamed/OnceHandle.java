package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/** A handle whose action runs on the first dispose only (state goes from 0 to 1 then). */
public final class OnceHandle implements DisposableHandle {
    public Function0 action;
    public AtomicCounter state;

    @Override
    public void dispose() {
        if (state.compareAndSet(0, 1)) {
            action.invoke();
        }
    }
}
