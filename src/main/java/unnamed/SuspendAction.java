/*
 * A suspending one-argument action, called with a value and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(Object value, Continuation continuation);
}
