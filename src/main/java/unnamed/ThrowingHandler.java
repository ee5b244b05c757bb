/*
 * Coroutine context element that handles a throwable and may itself throw.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThrowingHandler extends CoroutineContext.Element {

    void handle(CoroutineContext context, Throwable throwable) throws Throwable;

}
