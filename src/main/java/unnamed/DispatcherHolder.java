package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine contexts the project names by holder: IO (blocking work) and UNCONFINED, the empty
 * context (no dispatcher), for which HypernovaUiHelpers' coroutine start steps pick their unconfined stubs.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineContext UNCONFINED = EmptyCoroutineContext.INSTANCE;

    private DispatcherHolder() {
    }
}
