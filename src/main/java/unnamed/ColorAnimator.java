package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateColorAsState (ColorAnimations.animate) under the holder name the voice input calls. */
public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static State animateColor(long targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return ColorAnimations.animate(targetValue, spec, label, composer, changed);
    }
}
