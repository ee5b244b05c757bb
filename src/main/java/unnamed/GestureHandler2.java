/*
 * Pointer-input handlers chosen by a variant number and shared through five static instances.
 * Variants 0 through 3 all launch the same work: a new StateTransitionTask(14), passed through
 * CoroutineUtils.launchWithCallbacks$default with mask 7. Variant 4, and any other number, awaits
 * pointer events with a fresh PointerBlock. Each branch passes a suspension marker up unchanged
 * and otherwise completes with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class GestureHandler2 implements PointerInputEventHandler {
    public static final GestureHandler2 handlerOne;
    public static final GestureHandler2 handlerTwo;
    public static final GestureHandler2 handlerThree;
    public static final GestureHandler2 handlerFour;
    public static final GestureHandler2 handlerFive;
    /**
     * Fixed at construction. The static instances use 0 through 4, and handlerFive is the only one
     * that awaits pointer events.
     */
    public final int variant;

    static {
        handlerOne = new GestureHandler2(0);
        handlerTwo = new GestureHandler2(1);
        handlerThree = new GestureHandler2(2);
        handlerFour = new GestureHandler2(3);
        handlerFive = new GestureHandler2(4);
    }

    public GestureHandler2(int v) {
        this.variant = v;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                // Each call builds a new StateTransitionTask, so no task object is shared between
                // invocations or handlers.
                Object result = CoroutineUtils.launchWithCallbacks$default(pointerInputScope, null, null, new StateTransitionTask(14), continuation, 7);
                return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = CoroutineUtils.launchWithCallbacks$default(pointerInputScope, null, null, new StateTransitionTask(14), continuation, 7);
                return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = CoroutineUtils.launchWithCallbacks$default(pointerInputScope, null, null, new StateTransitionTask(14), continuation, 7);
                return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = CoroutineUtils.launchWithCallbacks$default(pointerInputScope, null, null, new StateTransitionTask(14), continuation, 7);
                return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Reached by variant 4 and by any number outside 0 to 3 passed to the public
            // constructor.
            default: {
                PointerBlock block = new PointerBlock(null);
                Object result = pointerInputScope.awaitPointerEventScope(block, continuation);
                return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
