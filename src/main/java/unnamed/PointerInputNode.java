/*
 * A pointer-input node that turns incoming PointerEvents into resumptions of suspended awaiters.
 * awaitPointerEventScope registers a CoroutineScopeHolder in handlers and starts the caller's
 * block on it. onPointerEvent stores the latest event and size, launches resetJob once, and has
 * dispatchToHandlers resume each holder whose stage matches the pass. Reset, configuration change
 * and abandon all cancel resetJob through cancelPointerInput. flushPendingChanges replays a
 * still-pressed lastEvent, with pressed cleared, through all three passes.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ModifierNode implements PointerScope, Density, PointerInputConsumer {
    public Object key;
    public Object extraKey;
    public PointerInputEventHandler handler;
    public PointerEvent currentEvent;
    public PointerEvent lastEvent;
    public Job resetJob;
    public final ObjectVector handlers;
    public final ObjectVector lock;
    /**
     * Scratch copy of handlers, filled for one dispatch and emptied in its finally block.
     */
    public final ObjectVector pendingHandlers;
    public long timestamp;

    public PointerInputNode(Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler) {
        this.key = obj;
        this.extraKey = obj2;
        this.handler = pointerInputEventHandler;
        this.currentEvent = PointerInputKt.DEFAULT_MODIFIER;
        ObjectVector objectArrayList = new ObjectVector(new CoroutineScopeHolder[16]);
        this.handlers = objectArrayList;
        // lock is the same object as handlers, so code synchronizes on the very list it guards.
        this.lock = objectArrayList;
        this.pendingHandlers = new ObjectVector(new CoroutineScopeHolder[16]);
        this.timestamp = 0;
    }

    /** The node's size, packed as onPointerEvent last got it. */
    @Override
    public final long getSize() {
        return this.timestamp;
    }

    @Override
    public final long getExtendedTouchPadding() {
        return 0L;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEventBatch, PointerEventPass jobHandle, long j) {
        int i = 0;
        this.timestamp = j;
        // Only the Initial pass replaces currentEvent; later passes of the same event leave it.
        if (jobHandle == PointerEventPass.Initial) {
            this.currentEvent = pointerEventBatch;
        }
        // resetJob is launched once and is launched again only after cancelPointerInput clears it.
        if (this.resetJob == null) {
            this.resetJob = LaunchHelpers.launch(this.getCoroutineScope(), null, new NodeCoroutine(this, null, 19), 1);
        }
        dispatchToHandlers(pointerEventBatch, jobHandle);
        List list = pointerEventBatch.changes;
        int size = list.size();
        while (true) {
            // only kept when some change fails the check
            if (i >= size) {
                pointerEventBatch = null;
                break;
            }
            if (!((PointerInputChange) list.get(i)).changedToUpIgnoreConsumed()) {
                break;
            }
            i++;
        }

        // Example: one pointer lifted while another is still down leaves lastEvent set to this
        // event; if every change went up, lastEvent becomes null and flushPendingChanges has
        // nothing to replay.
        this.lastEvent = pointerEventBatch;
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    public final Object awaitPointerEventScope(Function2 block, Continuation continuation) {
        // The caller's continuation, intercepted and made cancellable, becomes the holder's
        // pipeline.
        CancellableCoroutine pipeline = new CancellableCoroutine(1, IntrinsicsKt.intercepted(continuation));
        pipeline.initCancellability();
        CoroutineScopeHolder holder = new CoroutineScopeHolder(this, pipeline);
        synchronized (this.lock) {
            // Adding the holder and starting its block both happen under the lock, so a dispatch
            // cannot copy the list between those two steps.
            this.handlers.add(holder);
            new ResumeOnceContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, holder, holder))).resumeWith(UnitSingleton.INSTANCE);
        }
        // If the caller is cancelled, CancelAction receives this holder.
        pipeline.invokeOnCancellation(new CancelAction(9, holder));
        return pipeline.getResult();
    }

    public final void dispatchToHandlers(PointerEvent pointerEventBatch, PointerEventPass jobHandle) {
        synchronized (this.lock) {
            // Handlers are copied under the lock and resumed outside it, so an awaiter may
            // register or leave during dispatch without changing the list being walked.
            this.pendingHandlers.insertAll(this.pendingHandlers.size, this.handlers);
        }
        try {
            int ordinal = jobHandle.ordinal();
            // Ordinals 0 and 2 visit handlers front to back.
            if (ordinal == 0 || ordinal == 2) {
                ObjectVector objectArrayList = this.pendingHandlers;
                Object[] objArr = objectArrayList.elements;
                int i = objectArrayList.size;
                for (int i2 = 0; i2 < i; i2++) {
                    CoroutineScopeHolder pointerAwaiterScope = (CoroutineScopeHolder) objArr[i2];
                    if (jobHandle == pointerAwaiterScope.stage) {
                        CancellableCoroutine awaiting = pointerAwaiterScope.continuation;
                        if (awaiting != null) {
                            // The continuation is cleared before resuming, so this pass resumes
                            // each waiting holder once.
                            pointerAwaiterScope.continuation = null;
                            awaiting.resumeWith(pointerEventBatch);
                        }
                    }
                }
                return;
            } else if (ordinal == 1) {
                // the main pass reaches handlers in reverse order
                ObjectVector objectArrayList2 = this.pendingHandlers;
                for (int lastIndex = objectArrayList2.size - 1; -1 < lastIndex; lastIndex--) {
                    // Stops early if the index is past the end of the backing array.
                    if (lastIndex >= objectArrayList2.elements.length) {
                        return;
                    }
                    CoroutineScopeHolder pointerAwaiterScope2 = (CoroutineScopeHolder) objectArrayList2.elements[lastIndex];
                    if (jobHandle == pointerAwaiterScope2.stage) {
                        CancellableCoroutine awaiting = pointerAwaiterScope2.continuation;
                        if (awaiting != null) {
                            pointerAwaiterScope2.continuation = null;
                            awaiting.resumeWith(pointerEventBatch);
                        }
                    }
                }
                return;
            } else {
                // Any other pass ordinal throws, and the finally block still empties the scratch
                // list.
                throw new AppException(0);
            }
        } finally {
            this.pendingHandlers.clear();
        }
    }

    @Override
    public final void onConfigurationChange() {
        cancelPointerInput();
    }

    public final void cancelPointerInput() {
        // Clearing resetJob lets the next onPointerEvent launch a new one.
        Job job = this.resetJob;
        if (job != null) {
            job.cancel(new ResetException(2, "Pointer input was reset"));
            this.resetJob = null;
        }
    }

    @Override
    public final float getDensity() {
        // Read from layoutNode's density on each call, as is the font scale below.
        return this.layoutNode.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.density.getFontScale();
    }

    @Override
    public final void onAbandon() {
        cancelPointerInput();
    }

    @Override
    public final void flushPendingChanges() {
        PointerEvent pointerEventBatch = this.lastEvent;
        if (pointerEventBatch != null) {
            List list = pointerEventBatch.changes;
            int size = list.size();
            boolean z = false;
            // The scan does not stop at the first pressed change; one pressed change is enough to
            // replay.
            for (int i = 0; i < size; i++) {
                if (((PointerInputChange) list.get(i)).pressed) {
                    z = true;
                }
            }
            if (z) {
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    PointerInputChange pointerInputChange = (PointerInputChange) list.get(i2);
                    // Each rebuilt change keeps its id, time and position, passes pressed as
                    // false, and gives the old pressed value as the previous pressed state.
                    arrayList.add(new PointerInputChange(pointerInputChange.id, pointerInputChange.uptimeMillis, pointerInputChange.position, false, pointerInputChange.pressure, pointerInputChange.uptimeMillis, pointerInputChange.position, pointerInputChange.pressed, pointerInputChange.pressed, pointerInputChange.type, 0L, 1.0f, 0L));
                }

                PointerEvent updatedEvent = new PointerEvent(arrayList, 0);
                this.currentEvent = updatedEvent;
                // The synthetic event becomes currentEvent, then runs the Initial, Main and Final
                // passes in that order.
                dispatchToHandlers(updatedEvent, PointerEventPass.Initial);
                dispatchToHandlers(updatedEvent, PointerEventPass.Main);
                dispatchToHandlers(updatedEvent, PointerEventPass.Final);
                // Clearing lastEvent keeps a second flush from replaying it; when nothing is
                // pressed, lastEvent stays as it was.
                this.lastEvent = null;
            }
        }
    }

    /** The gesture is cancelled (onCancelPointerInput), under the name the stylus handwriting node calls. */
    public final void onCancel() {
        onCancelPointerInput();
    }
}
