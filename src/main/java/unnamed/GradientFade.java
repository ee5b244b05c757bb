package unnamed;

import androidx.compose.animation.core.Easing;

/** A glass layer's fade along a line (GraphicsLayerEffect's): a progressive gradient (GradientSpec) of its strength. */
public final class GradientFade extends GradientSpec {
    public GradientFade(long start, float startValue, long end, float endValue, Easing easing) {
        super(start, startValue, end, endValue, easing);
    }
}
