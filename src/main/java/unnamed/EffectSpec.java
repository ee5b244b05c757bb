package unnamed;

import java.util.List;

/**
 * What a blurred layer's render effect is made of (ColorUtils.buildRenderEffect): the blur's radius (dp) and the scale
 * the layer is drawn at, the layer's size and offset (packed floats, dp), the tile mode at its edges (0 clamp, 1 repeat,
 * 2 mirror, 3 decal), the gradient brush that masks the blur (or null), the tints (TintHazeColorEffects) with the scale of
 * their alpha, the colour laid over the blur (Color.UNSPECIFIED: none), the noise's amount (0 to 1), a shape drawn over
 * it (a ShapeShader, or null) and whether the effect is clipped to that shape.
 */
public final class EffectSpec {
    public final float blurRadius;
    public final float blurScale;
    public final long size;
    public final long offset;
    public final int tileMode;
    public final Object gradient;
    public final List tints;
    public final float tintScale;
    public final long tintColor;
    public final float tintAmount;
    public final Object shape;
    public final boolean clipped;

    public EffectSpec(float blurRadius, float blurScale, long size, long offset, int tileMode, Object gradient, List tints,
            float tintScale, long tintColor, float tintAmount, Object shape, boolean clipped) {
        this.blurRadius = blurRadius;
        this.blurScale = blurScale;
        this.size = size;
        this.offset = offset;
        this.tileMode = tileMode;
        this.gradient = gradient;
        this.tints = tints;
        this.tintScale = tintScale;
        this.tintColor = tintColor;
        this.tintAmount = tintAmount;
        this.shape = shape;
        this.clipped = clipped;
    }
}
