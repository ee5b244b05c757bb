package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateFloatAsState (FloatAnimations.animate) under the holder and names the link and button composables call. */
public final class AnimationAlias {
    private AnimationAlias() {
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }

    public static State animateValue(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }
}
