package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

/**
 * The enter and exit specs the screens combine. The int each takes is the caller's default-argument bits: every
 * caller takes the defaults (from or to transparent, nothing, the bottom edge, clipped).
 */
public class Transitions {
    private static final Function1<IntSize, IntSize> NOTHING = full -> new IntSize(0, 0);
    private static final Function1<IntSize, IntSize> NO_HEIGHT = full -> new IntSize(full.getWidth(), 0);
    // The packed offset (x high, y low) half the content's height above.
    private static final Function1<IntSize, Long> HALF_UP = full -> (long) (-full.getHeight() / 2) & 0xffffffffL;

    Transitions() {
    }

    public static EnterSpec fadeIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(new Fade(0.0f, spec), null, null, null));
    }

    public static ExitSpec fadeOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(new Fade(0.0f, spec), null, null, null));
    }

    /** The content slides in from half its height above (the default offset). */
    public static EnterSpec slideIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, new Slide(HALF_UP, spec), null, null));
    }

    /** The content slides out to half its height above (the default offset). */
    public static ExitSpec slideOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, new Slide(HALF_UP, spec), null, null));
    }

    /** The bounds grow from nothing at the bottom end to the content's size. */
    public static EnterSpec expandIn(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_END, NOTHING, spec, true), null));
    }

    /** The bounds shrink toward the bottom end to nothing. */
    public static ExitSpec shrinkOut(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_END, NOTHING, spec, true), null));
    }

    /** The bounds grow from no height at the bottom to the content's height. */
    public static EnterSpec expandVertically(AnimationSpec spec, int defaults) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_CENTER, NO_HEIGHT, spec, true), null));
    }

    /** The bounds shrink toward the bottom to no height. */
    public static ExitSpec shrinkVertically(AnimationSpec spec, int defaults) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(Alignment.BOTTOM_CENTER, NO_HEIGHT, spec, true), null));
    }

    /** The bounds grow from initialSize (of the content's size) to the content's size, placed by alignment. */
    public static EnterSpec expandIn(AnimationSpec spec, Alignment2D alignment, Function1 initialSize) {
        return new EnterSpec(new TransitionData(null, null, new ChangeSize(alignment, initialSize, spec, true), null));
    }

    /** The bounds shrink from the content's size to targetSize (of the content's size), placed by alignment. */
    public static ExitSpec shrinkOut(AnimationSpec spec, Alignment2D alignment, Function1 targetSize) {
        return new ExitSpec(new TransitionData(null, null, new ChangeSize(alignment, targetSize, spec, true), null));
    }

    /** A transform origin (two fractions packed, x high) as a vector and back. */
    public static final TwoWayConverter transformOriginConverter = new TwoWayConverter(
            origin -> new float[] {Float.intBitsToFloat((int) ((Long) origin >> 32)), Float.intBitsToFloat((int) (long) (Long) origin)},
            vector -> ((long) Float.floatToRawIntBits(((float[]) vector)[0]) << 32) | (Float.floatToRawIntBits(((float[]) vector)[1]) & 0xffffffffL));

    /**
     * A transition of the value, remembered where it is called: it runs to each new target on the frame clock
     * (transitionFrames, from the target's change until it stands there).
     */
    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new Transition(new TransitionStateHolder(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        Transition transition = (Transition) remembered;
        transition.updateTarget(targetState);
        ComposeHelpers.launchedEffectTwoKeys(transition, targetState, DeferredAnimationKt.transitionFrames(transition), composer);
        return transition;
    }

    /**
     * A value of the transition, remembered per transition and worked out when it is read; the caller is composed
     * again at each frame of the transition's run, so what it builds reads the frame's values.
     */
    public static DeferredAnimation deferredAnimation(Transition transition, TwoWayConverter converter, String label, Composer composer, int changed, int defaults) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        if (transitionChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new DeferredAnimation(transition, converter, label);
            transition.animations.add(((DeferredAnimation) remembered).animation);
            composer.updateRememberedValue(remembered);
        }
        transition.frameTime.getValue();
        return (DeferredAnimation) remembered;
    }

    /** Runs onFinish once the transition stands at its target with no run or seek going on. */
    public static void observeTransition(Transition transition, Lambda0 onFinish, Composer composer, int changed) {
        if (!transition.isRunning() && !transition.isSeeking() && Equality.areEqual(transition.currentState(), transition.targetState.getValue())) {
            onFinish.invoke();
        }
    }
}
