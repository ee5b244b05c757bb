/*
 * Routes uncaught coroutine failures to a Mapper2: each exception the coroutine machinery reports
 * is passed to handler.map, and the context and the map's result are ignored.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** A coroutine context's exception handler (ScopedWorker's): an uncaught failure goes to handler (Handlers.LOGGING). */
public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Mapper2 handler;

    public ExceptionHandlerElement(Mapper2 handler) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.map(exception);
    }
}
