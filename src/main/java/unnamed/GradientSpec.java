package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * A glass effect's progressive strength along a line: startValue at start, endValue at end (packed offsets, x in the
 * high 32 bits), eased in between; as a mask (ModifierUtils.sampleGradient) black at that strength as alpha.
 */
public class GradientSpec {
    public final long start;
    public final float startValue;
    public final long end;
    public final float endValue;
    public final Easing easing;

    public GradientSpec(long start, float startValue, long end, float endValue, Easing easing) {
        this.start = start;
        this.startValue = startValue;
        this.end = end;
        this.endValue = endValue;
        this.easing = easing;
    }
}
