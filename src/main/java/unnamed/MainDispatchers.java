package unnamed;

import android.os.Looper;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatcher of Android's main looper; its immediate form runs a block at once when the
 * caller already is on the main thread.
 */
public final class MainDispatchers {

    public static final MainCoroutineDispatcher current = new IoDispatcher(AsyncHandlers.createAsyncHandler(Looper.getMainLooper()));

    public static final MainCoroutineDispatcher main = current;

    public static final MainCoroutineDispatcher MAIN = current;

    private MainDispatchers() {
    }
}
