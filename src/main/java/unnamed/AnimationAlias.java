package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** animateFloatAsState (FloatAnimations.animate) and animateDpAsState under the holder and names the link and button composables call. */
public final class AnimationAlias {
    private AnimationAlias() {
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return FloatAnimations.animate(targetValue, spec, label, composer, changed);
    }

    /** animateDpAsState: the button's press offset ("dy"), whose value its layer reads as a PaintState (StateUpdateFunction 2). */
    public static State animateValue(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateDpAsState(new PaintState(targetValue), spec, label, composer, changed, 0);
    }
}
