package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the project names by holder: IO (blocking work) and UNCONFINED. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher UNCONFINED = Dispatchers.getUnconfined();

    private DispatcherHolder() {
    }
}
