package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The scope one awaitPointerEventScope block of a PointerInputNode runs in, and the completion of
 * that block: awaitPointerEvent parks the block until the node dispatches the next event on the
 * pass it waits for (stage); the block's result completes the node's waiting call.
 */
public final class CoroutineScopeHolder implements AwaitPointerEventScope, Continuation {
    public final PointerInputNode node;
    public final CancellableCoroutine completion;
    public CancellableCoroutine continuation;
    public PointerEventPass stage = PointerEventPass.Main;

    public CoroutineScopeHolder(PointerInputNode node, CancellableCoroutine completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public long getSize() {
        return node.getSize();
    }

    @Override
    public long getExtendedTouchPadding() {
        return node.getExtendedTouchPadding();
    }

    @Override
    public PointerEvent getCurrentEvent() {
        return node.currentEvent;
    }

    @Override
    public Object awaitPointerEvent(PointerEventPass pass, Continuation continuation) {
        CancellableCoroutine awaiting = new CancellableCoroutine(1, IntrinsicsKt.intercepted(continuation));
        awaiting.initCancellability();
        this.stage = pass;
        this.continuation = awaiting;
        return awaiting.getResult();
    }

    /** Cancels the parked wait, as when the node's waiting call is cancelled. */
    public void cancel(Throwable cause) {
        CancellableCoroutine awaiting = continuation;
        if (awaiting != null) {
            awaiting.cancel(cause);
        }
        continuation = null;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.lock) {
            node.handlers.remove(this);
        }
        completion.resumeWith(result);
    }
}
