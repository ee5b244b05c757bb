/*
 * Pointer input handler with two behaviours chosen by kind. Kind 0 dispatches a gesture block
 * whose updater works on the scale state and state cell. Any other kind launches a draw-offset
 * action. Either outcome becomes the suspension marker or Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler extends PointerInputHandler {
    /**
     * A value of 0 selects the gesture dispatch; any other value selects the launched action.
     */
    public final int kind;
    public final ScaleState scaleState;
    public final StateCell state;

    public PointerGestureHandler(ScaleState scaleState, StateCell stateCell, int i) {
        this.kind = i;
        this.scaleState = scaleState;
        this.state = stateCell;
    }

    @Override
    public final Object invoke(ScopedLayout scopedLayout, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                return ColorUtils.dispatchOnce(scopedLayout, new GestureBlock(new ScaleOffsetUpdater(scopedLayout, this.scaleState, this.state), null), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            default:
                return CoroutineUtils.launchWithCallbacks(scopedLayout, new DrawOffsetAction(this.scaleState, this.state, 1), null, null, continuation, 14) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }
}
