package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** Transitions and animateFloatAsState (FloatAnimations) under the name some screens call. */
public final class Animations extends Transitions {
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }
}
