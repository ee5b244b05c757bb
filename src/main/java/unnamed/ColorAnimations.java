package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** animateColorAsState under the name the chat panel calls (a packed colour). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static State animate(long targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        return AnimateAsStateKt.animateColorAsState(targetValue, spec, label, composer, changed, 0);
    }
}
