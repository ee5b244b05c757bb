package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException;
import androidx.compose.ui.input.pointer.PointerInputKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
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

    /** The node whose handler this scope runs (PointerPressCoroutine reads its current event). */
    public PointerInputNode getOwner() {
        return node;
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

    /**
     * withTimeout: runs block in this scope; once timeMillis have passed, the wait it is parked in fails with a
     * PointerEventTimeoutCancellationException. ResumeContinuation is its frame (its pendingItem the timer's job).
     */
    public Object execute(long timeMillis, Function2 block, Continuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            Job timer = PointerInputKt.launchPointerTimeout(this, timeMillis);
            frame.pendingItem = timer;
            frame.label = 1;
            boolean parked = false;
            try {
                result = block.invoke(this, frame);
                parked = result == suspended;
                return result;
            } finally {
                if (!parked) {
                    timer.cancel(null);
                }
            }
        }
        try {
            ResultKt.throwOnFailure(result);
            return result;
        } finally {
            frame.pendingItem.cancel(null);
        }
    }

    /** withTimeoutOrNull: withTimeout (execute), null once the time runs out. ContinuationState3 is its frame. */
    public Object resume(long timeMillis, Function2 block, Continuation continuation) {
        ContinuationState3 frame;
        if (continuation instanceof ContinuationState3 && (((ContinuationState3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState3(this, continuation);
        }
        try {
            if (frame.label == 0) {
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                return execute(timeMillis, block, frame);
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (PointerEventTimeoutCancellationException timedOut) {
            return null;
        }
    }
}
