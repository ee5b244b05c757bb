package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatcher of Android's main looper (kotlinx-coroutines-android); its immediate form runs a
 * block at once when the caller is already on the main thread.
 */
public final class MainDispatchers {

    public static final MainCoroutineDispatcher current = Dispatchers.getMain();

    public static final MainCoroutineDispatcher main = current;

    public static final MainCoroutineDispatcher MAIN = current;

    private MainDispatchers() {
    }
}
