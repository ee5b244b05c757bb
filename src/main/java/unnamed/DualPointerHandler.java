/*
 * Pointer-input handler whose behaviour is fixed by the constructor that built it. Mode 0 runs
 * CoroutineUtils.detectGestures with two PointerEventHandlers built over the spec and three
 * states. Mode 1 runs a ScaleAnimationCoroutine through ColorUtils.dispatchOnce. The three
 * MutableState fields play different roles in each mode, as the constructors' parameter orders
 * show. Either way, invoke returns the suspended marker if the call suspended, and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DualPointerHandler extends PointerScopeHandler
{
    public final int mode;

    public final MotionSpec animationSpec;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * Mode 1: the first MutableState comes before the spec, unlike in the mode 0 constructor.
     */
    public DualPointerHandler(MutableState magicAnime, MotionSpec magicAnimation, MutableState calculateMatchedContentBounds, MutableState calculateReferencePoint) {
        mode = 1;

        this.firstState = magicAnime;
        this.animationSpec = magicAnimation;
        this.secondState = calculateMatchedContentBounds;
        this.thirdState = calculateReferencePoint;
    }

    public DualPointerHandler(MotionSpec tapPositionAnime, MutableState scaleAnimeX, MutableState scaleAnimeY, MutableState currentCopyPosition) {
        mode = 0;

        this.animationSpec = tapPositionAnime;
        this.firstState = scaleAnimeX;
        this.secondState = scaleAnimeY;
        this.thirdState = currentCopyPosition;
    }

    @Override
    public Object invoke(PointerScope pointerScope, SuspendContinuation continuation) {
        Object unit = UnitSingleton.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (mode) {
            case 0: {
                MotionSpec tapPositionAnime = this.animationSpec;
                MutableState scaleAnimeX = this.firstState;
                MutableState scaleAnimeY = this.secondState;
                MutableState currentCopyPosition = this.thirdState;

                // Both handlers share the spec and scaleAnimeY. Kind 0 gets the X and Y states,
                // and kind 1 gets the Y state and currentCopyPosition.
                PointerEventHandler runnable3 = new PointerEventHandler(tapPositionAnime, scaleAnimeX, scaleAnimeY, 0);
                PointerEventHandler runnable4 = new PointerEventHandler(tapPositionAnime, scaleAnimeY, currentCopyPosition, 1);

                Object firstArg = null;
                // The final 5 and the null first argument are passed through to detectGestures
                // unchanged.
                Object result = CoroutineUtils.detectGestures(pointerScope, firstArg, runnable3, runnable4, continuation, 5);

                return result == suspended ? result : unit;
            }
            default: {
                MutableState magicAnime = this.firstState;
                MotionSpec magicAnimation = this.animationSpec;
                MutableState calculateMatchedContentBounds = this.secondState;
                MutableState calculateReferencePoint = this.thirdState;

                ScaleAnimationCoroutine runnable = new ScaleAnimationCoroutine(magicAnime, magicAnimation, calculateMatchedContentBounds, calculateReferencePoint, null);
                Object result = ColorUtils.dispatchOnce(pointerScope, runnable, continuation);

                return result == suspended ? result : unit;
            }
        }
    }
}
