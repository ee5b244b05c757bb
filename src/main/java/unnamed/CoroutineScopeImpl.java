/*
 * Wraps one fixed coroutine context as a scope. getCoroutineContext returns that context as given,
 * adding no job or dispatcher of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over a context (HypernovaUiUtils.scopeOf). */
public final class CoroutineScopeImpl implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
