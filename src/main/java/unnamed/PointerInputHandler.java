package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A pointer handler written in Java (PointerGestureHandler): the Kotlin PointerInputEventHandler's suspend invoke, as
 * Java sees it, runs invoke(ScopedLayout, SuspendContinuation) with the scope and a SuspendContinuation that resumes
 * the caller.
 */
public abstract class PointerInputHandler implements PointerInputEventHandler {
    public abstract Object invoke(ScopedLayout scope, SuspendContinuation continuation);

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return invoke((ScopedLayout) scope, (SuspendContinuation) new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
        });
    }
}
