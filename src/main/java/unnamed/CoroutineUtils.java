package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

/**
 * The gesture detectors' helpers: a first down (firstDownChanged, for PressGestureNode), awaitFirstDown
 * (awaitFirstResult), waitForUpOrCancellation (call) and waitForLongPress (awaitWithTimeout). CoroutineUtils.kt, pending,
 * holds the carried tap detector under this name; its other members are to join these when it comes in.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Whether every change of the event went down with it (unconsumed ones only when requireUnconsumed). The last
     * argument would ask a mouse's changes for the primary button; OwnerView's pointers are all touch.
     */
    public static boolean firstDownChanged(PointerEvent event, boolean requireUnconsumed, boolean primaryButtonOnly) {
        for (PointerInputChange change : event.changes) {
            if (change.previousPressed || !change.pressed || (requireUnconsumed && change.isConsumed())) {
                return false;
            }
        }
        return true;
    }

    /**
     * awaitFirstDown: waits on pass for an event whose changes all went down (unconsumed ones only when
     * requireUnconsumed) and answers its first change. SuspendMachine is its frame.
     */
    public static Object awaitFirstResult(CoroutineScopeHolder scope, boolean requireUnconsumed, PointerEventPass pass,
            Continuation continuation) {
        SuspendMachine frame;
        if (continuation instanceof SuspendMachine && (((SuspendMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendMachine(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = frame.source;
            requireUnconsumed = frame.flag;
            pass = (PointerEventPass) frame.target;
            PointerEvent event = (PointerEvent) result;
            if (firstDownChanged(event, requireUnconsumed, false)) {
                return event.changes.get(0);
            }
        }
        while (true) {
            frame.source = scope;
            frame.flag = requireUnconsumed;
            frame.target = pass;
            frame.label = 1;
            Object awaited = scope.awaitPointerEvent(pass, frame);
            if (awaited == suspended) {
                return suspended;
            }
            PointerEvent event = (PointerEvent) awaited;
            if (firstDownChanged(event, requireUnconsumed, false)) {
                return event.changes.get(0);
            }
        }
    }

    /**
     * waitForUpOrCancellation: answers the first change once every pointer is up; null once a change is consumed or
     * leaves the scope's bounds (widened by its touch padding), on pass or on the Final pass after it. SuspendWrapper
     * is its frame (label 1 waits on pass, 2 on the Final pass).
     */
    public static Object call(CoroutineScopeHolder scope, PointerEventPass pass, Continuation continuation) {
        SuspendWrapper frame;
        if (continuation instanceof SuspendWrapper && (((SuspendWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendWrapper(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        ResultKt.throwOnFailure(result);
        int label = frame.label;
        if (label != 0) {
            scope = frame.scope;
            pass = (PointerEventPass) frame.job;
        }
        while (true) {
            if (label == 0) {
                frame.scope = scope;
                frame.job = pass;
                frame.label = 1;
                result = scope.awaitPointerEvent(pass, frame);
                if (result == suspended) {
                    return suspended;
                }
                label = 1;
            }
            if (label == 1) {
                List<PointerInputChange> changes = ((PointerEvent) result).changes;
                boolean allUp = true;
                for (PointerInputChange change : changes) {
                    allUp &= NodeUtils.changedToUp(change);
                }
                if (allUp) {
                    return changes.get(0);
                }
                for (PointerInputChange change : changes) {
                    if (change.isConsumed() || PointerInputKt.isOutOfBounds(change, scope.getSize(), scope.getExtendedTouchPadding())) {
                        return null;
                    }
                }
                frame.scope = scope;
                frame.job = pass;
                frame.label = 2;
                result = scope.awaitPointerEvent(PointerEventPass.Final, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            for (PointerInputChange change : ((PointerEvent) result).changes) {
                if (change.isConsumed()) {
                    return null;
                }
            }
            label = 0;
        }
    }

    /**
     * waitForLongPress: SUCCESS once the pointer is held for the long-press time; else how the watch ended, the
     * change that lifted it (LongPressResult.released) or CANCELED. TimeoutContinuation is its frame.
     */
    public static Object awaitWithTimeout(CoroutineScopeHolder scope, PointerEventPass pass, Continuation continuation) {
        TimeoutContinuation frame;
        if (continuation instanceof TimeoutContinuation && (((TimeoutContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (TimeoutContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new TimeoutContinuation(continuation);
        }
        try {
            if (frame.flags == 0) {
                ResultKt.throwOnFailure(frame.result);
                AwaitTarget outcome = new AwaitTarget();
                outcome.value = LongPressResult.CANCELED;
                frame.source = outcome;
                frame.flags = 1;
                Object watched = scope.execute(android.view.ViewConfiguration.getLongPressTimeout(),
                        PointerInputKt.longPressWatch(pass, outcome), frame);
                if (watched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return watched;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
        } catch (androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException heldLongEnough) {
            return LongPressResult.SUCCESS;
        }
        return frame.source.value;
    }

    /**
     * detectTapGestures as GestureHandler2 calls it (the double-tap, long-press and press callbacks left to their
     * defaults by mask): each tap tells onTap (TapGesturesKt.detectTaps).
     */
    public static Object launchWithCallbacks$default(androidx.compose.ui.input.pointer.PointerInputScope scope, Object onDoubleTap,
            Object onLongPress, Mapper2 onTap, Continuation continuation, int mask) {
        return TapGesturesKt.detectTaps(scope, onTap, continuation);
    }

    /**
     * detectTapGestures as PointerGestureHandler calls it (mask 14 leaves all but the double-tap callback to their
     * defaults): each double tap tells onDoubleTap (TapGesturesKt.detectDoubleTaps).
     */
    public static Object launchWithCallbacks(ScopedLayout scope, Mapper2 onDoubleTap, Object onLongPress, Object onTap,
            Continuation continuation, int mask) {
        return TapGesturesKt.detectDoubleTaps((androidx.compose.ui.input.pointer.PointerInputScope) scope, onDoubleTap,
                continuation);
    }
}
