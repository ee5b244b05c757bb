/*
 * Gives the chat panel Compose's animateFloatAsState, passing its arguments straight through.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** animateFloatAsState under the name the chat panel calls. */
public final class FloatAnimations {
    /**
     * Only the static helper is used, so nothing creates an instance.
     */
    private FloatAnimations() {
    }

    public static State animate(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, label, composer, changed, 0);
    }
}
