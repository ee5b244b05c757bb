package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The build's IoDispatcher on the main looper (MainDispatchers.MAIN) under the name DefaultValueProvider kind 16 blocks
 * on to take the main thread's Choreographer.
 */
public final class IoDispatchers {
    public static final MainCoroutineDispatcher IO = MainDispatchers.MAIN;

    private IoDispatchers() {
    }
}
