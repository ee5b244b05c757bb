package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** The fade of an enter or exit: the alpha the content comes in from or goes out to, along spec. */
public class Fade {
    public final float alpha;
    public final AnimationSpec spec;

    public Fade(float alpha, AnimationSpec spec) {
        this.alpha = alpha;
        this.spec = spec;
    }
}
