package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateFloatAsState (FloatAnimations) under the name the stats screen calls it by. */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }
}
