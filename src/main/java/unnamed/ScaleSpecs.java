package unnamed;

import androidx.compose.animation.core.Easing;

/** How a node is scaled (IndicatorSupport.indicatorModifier below Android 12: 0.97): the factor and the curve it runs on. */
public final class ScaleSpecs {
    public final float scale;
    public final Easing curve;

    private ScaleSpecs(float scale, Easing curve) {
        this.scale = scale;
        this.curve = curve;
    }

    public static ScaleSpecs create(float scale, Easing curve) {
        return new ScaleSpecs(scale, curve);
    }
}
