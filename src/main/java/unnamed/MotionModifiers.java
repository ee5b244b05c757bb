package unnamed;

import androidx.compose.animation.AnimateContentSizeKt;
import androidx.compose.animation.core.AnimationSpec;

/** animateContentSize under the name the chat panel calls. */
public final class MotionModifiers {
    private MotionModifiers() {
    }

    public static Modifier animateSize(Modifier modifier, AnimationSpec spec, int mask) {
        return AnimateContentSizeKt.animateContentSize(modifier, spec);
    }
}
