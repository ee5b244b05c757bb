package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** The scale of an enter or exit: the scale the content comes in from or goes out to, about origin (a packed transform origin), along spec. */
public class Scale {
    public final float scale;
    public final long origin;
    public final AnimationSpec spec;

    public Scale(float scale, long origin, AnimationSpec spec) {
        this.scale = scale;
        this.origin = origin;
        this.spec = spec;
    }
}
