package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's default pool as a Dispatcher (DispatcherDefaults.DEFAULT, which DispatcherPool.DEFAULT also is). */
public final class DefaultDispatcher extends Dispatcher {
    public DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
