/*
 * CoroutineContext wrapper that keeps an upstream context and a Throwable, and forwards fold, get,
 * minusKey and plus to upstream. Lookups, folding and combination therefore behave exactly as they
 * do on upstream.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionHandlingContext implements CoroutineContext {
    public final CoroutineContext upstream;
    public final Throwable error;

    public ExceptionHandlingContext(CoroutineContext upstream, Throwable error) {
        this.upstream = upstream;
        this.error = error;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.upstream.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.upstream.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.upstream.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Returns upstream's combination directly, so the result is no longer this wrapper and
        // does not carry error.
        return this.upstream.plus(context);
    }
}
