/*
 * Declares a coroutine-context job that can be started, awaited, cancelled, checked for
 * completion, linked to child jobs and given completion callbacks.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface ComputeJob extends CoroutineContext.Element {
    Object await(Continuation continuation);

    DisposableHandle invokeOnCompletion(boolean first, boolean second, Function1 callback);

    boolean isCompleted();

    void cancel(CancellationException cause);

    Traversable getChildren();

    ChildHandle attachChild(ChildJob child);

    boolean start();

    CancellationException getCancellationException();

    /**
     * Shorter completion overload that takes only a Mapper2 handler, without the two flags.
     */
    DisposableHandle invokeOnCompletion(Mapper2 handler);
}
