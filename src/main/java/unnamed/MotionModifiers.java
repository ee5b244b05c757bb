package unnamed;

import androidx.compose.animation.AnimateContentSizeKt;
import androidx.compose.animation.core.AnimationSpec;

/** animateContentSize under the name the chat panel calls, and the time its usage bound is computed at. */
public final class MotionModifiers {
    private MotionModifiers() {
    }

    public static Modifier animateSize(Modifier modifier, AnimationSpec spec, int mask) {
        return AnimateContentSizeKt.animateContentSize(modifier, spec);
    }

    /** The time now (epoch ms), remembered and read again whenever one of keys changes. */
    public static long rememberTick(Object[] keys, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object now = composer.rememberedValue();
        if (changed || now == EmptyMarker.EMPTY) {
            now = System.currentTimeMillis();
            composer.updateRememberedValue(now);
        }
        return (Long) now;
    }
}
