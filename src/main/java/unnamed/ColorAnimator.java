package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateColorAsState (ColorAnimations.animate) under the holder name the voice input calls. */
public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static State animateColor(long targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return ColorAnimations.animate(targetValue, spec, label, composer, changed);
    }

    /** The same over the first commit's tween (LayoutSpecFactory: duration, delay, easing; no easing is the default one). */
    public static State animateColor(long targetValue, LayoutSpecFactory spec, String label, Composer composer, int changed) {
        androidx.compose.animation.core.Easing easing = spec.alignment instanceof androidx.compose.animation.core.Easing
                ? (androidx.compose.animation.core.Easing) spec.alignment : androidx.compose.animation.core.TweenKt.getFastOutSlowInEasing();
        return animateColor(targetValue, new androidx.compose.animation.core.TweenSpec(spec.columns, spec.rows, easing), label, composer, changed);
    }
}
