package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** Transitions and animateFloatAsState (FloatAnimations) under the name some screens call. */
public final class Animations extends Transitions {
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }

    /** The same over the first commit's tween (LayoutSpecFactory: duration, delay, easing; no easing is the default one). */
    public static State animateFloat(float targetValue, LayoutSpecFactory spec, String label, Composer composer, int changed) {
        androidx.compose.animation.core.Easing easing = spec.alignment instanceof androidx.compose.animation.core.Easing
                ? (androidx.compose.animation.core.Easing) spec.alignment : androidx.compose.animation.core.TweenKt.getFastOutSlowInEasing();
        return animateFloat(targetValue, new androidx.compose.animation.core.TweenSpec(spec.columns, spec.rows, easing), label, composer, changed);
    }

    /** The content slides in from the offset (a packed x, y) that offset gives for its size (PairingScreen's details). */
    public static EnterSpec slideIn(AnimationSpec spec, Mapper2 offset) {
        return new EnterSpec(new TransitionData(null, new Slide(offset, spec), null, null));
    }

    /** The content slides out to the offset that offset gives for its size. */
    public static ExitSpec slideOut(AnimationSpec spec, Mapper2 offset) {
        return new ExitSpec(new TransitionData(null, new Slide(offset, spec), null, null));
    }
}
