package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope under the name ScopedWorker keeps it by (Scopes.create makes a CloseableScope). */
public interface WorkScope extends CoroutineScope {
}
