package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The shared dispatchers under the name ScopedWorker reads them by: DEFAULT is kotlinx's default pool. */
public final class DispatcherPool {
    public static final Dispatcher DEFAULT = new Dispatcher(Dispatchers.getDefault());

    private DispatcherPool() {
    }
}
