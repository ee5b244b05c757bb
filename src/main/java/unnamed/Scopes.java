package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Makes a coroutine scope over a context (ScopedWorker's). */
public final class Scopes {
    private Scopes() {
    }

    public static WorkScope create(CoroutineContext context) {
        return new CloseableScope(context);
    }
}
