/*
 * A PointerInputHandler that picks one of five suspending routines by second and feeds it the
 * layout scope and the two stored objects third and fourth. Each branch casts those objects to the
 * types it needs, so they must match the selector given to the constructor or a ClassCastException
 * follows. Every branch passes COROUTINE_SUSPENDED back unchanged so the caller suspends, and
 * turns any completed result into Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SwitchingPointerHandler extends PointerInputHandler {
    public final int second;
    public final Object third;
    public final Object fourth;

    public SwitchingPointerHandler(int i, Object obj, Object obj2) {
        this.second = i;
        this.third = obj;
        this.fourth = obj2;
    }

    @Override
    public final Object invoke(ScopedLayout scopedLayout, SuspendContinuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.second) {
            case 0: {
                Mapper2 callback = (Mapper2)this.third;
                AlphaState state = (AlphaState)this.fourth;
                // Gestures go to an ActionDispatcher built from the callback and state, with a
                // FloatAccumulator over the same state.
                Object rawResult = GestureDetection.awaitGestures(scopedLayout, new ActionDispatcher(22, callback, state), new FloatAccumulator(state, 0), continuation);
                return rawResult == suspended ? rawResult : unit;
            }
            case 1: {
                Object obj = ModifierUtils.runWithCoroutine(new FileCopyCoroutine(scopedLayout, (CancelableCallback)this.third, (Source2)this.fourth, null, 0), continuation);
                return obj == suspended ? obj : unit;
            }
            case 2: {
                View view = (View)this.third;
                WebViewTask task = (WebViewTask)this.fourth;
                // The view and task are wrapped in an ActionHandler4 that is launched with
                // callbacks.
                Object rawResult2 = CoroutineUtils.launchWithCallbacks(scopedLayout, null, new ActionHandler4(10, view, task), null, continuation, 13);
                return rawResult2 == suspended ? rawResult2 : unit;
            }
            case 3: {
                Object observed = ComposeSessionUi.observeState(scopedLayout, (PointerSource)this.third, (PointerSink)this.fourth, continuation);
                return observed == suspended ? observed : unit;
            }
            default: {
                Object dispatched = ColorUtils.dispatchOnce(scopedLayout, new DispatchState((FirstRef)this.third, (SecondRef)this.fourth, null, 3), continuation);
                return dispatched == suspended ? dispatched : unit;
            }
        }
    }
}
