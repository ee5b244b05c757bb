package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateColorAsState (ColorAnimations.animate) under the holder name the link and planet composables call. */
public final class ColorAnimation {
    private ColorAnimation() {
    }

    public static State animateColor(long targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return ColorAnimations.animate(targetValue, spec, label, composer, changed);
    }
}
