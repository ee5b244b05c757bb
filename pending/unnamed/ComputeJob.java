package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface ComputeJob extends ContextElement {
    Object await(Continuation continuation);

    DisposableHandle invokeOnCompletion(boolean first, boolean second, CompletionCallback callback);

    boolean isCompleted();

    void cancel(CancellationException cause);

    Traversable getChildren();

    ChildJob attachChild(Job child);

    boolean start();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Mapper2 handler);
}
