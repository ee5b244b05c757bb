/*
 * Draws a border described by a BorderSpec onto the first DrawBlock, using the second block's
 * layer config when a layer is needed. The paint effect is the style's brush, or else one built
 * from the first style color with its alpha raised by the border width; with neither, nothing is
 * drawn. Opacity below 1 sends drawing through an offscreen layer whose paint carries that
 * opacity. Otherwise drawBorder is called directly with the style's shape, or with a shape sampled
 * from its gradient.
 */
package unnamed;

public final class BorderDrawer implements DrawHandler {
    public final BorderSpec borderSpec;

    public BorderDrawer(BorderSpec borderSpec) {
        this.borderSpec = borderSpec;
    }

    @Override
    public final void draw(DrawBlock drawBlock, DrawBlock drawBlock2) {
        DialShape dialShapeSampleGradient;
        TintHazeColorEffect tintHazeColorEffect = this.borderSpec.style.brush;
        if (tintHazeColorEffect == null) {
            // When firstOrNull yields null, the effect stays null and the later null check returns
            // without drawing.
            Object objFirstOrNull = CollectionUtils.firstOrNull(this.borderSpec.style.colors);
            if (objFirstOrNull == null) {
                tintHazeColorEffect = null;
            } else {
                BorderSpec borderSpec = this.borderSpec;
                float f = borderSpec.style.width;
                // A NaN width counts as 0, so the alpha factor below is then exactly 1.
                if (Float.isNaN(f)) {
                    f = 0.0f;
                }
                tintHazeColorEffect = (TintHazeColorEffect) objFirstOrNull;
                if (tintHazeColorEffect instanceof TintHazeColorEffect) {
                    if (Float.isNaN(f)) {
                        EdgeShape edgeShape = BorderDefaults.DEFAULT_EDGE;
                        f = 20.0f;
                    }
                    long jNumericFinite = tintHazeColorEffect.color;
                    // The alpha factor is width/72 + 1. Example: width 36 gives 1.5, so alpha 0.5
                    // becomes 0.75, and alpha 0.8 becomes 1.2, which is clamped to 1 below.
                    float fAlpha = ColorMath.alpha(jNumericFinite) * ((f / 72.0f) + 1.0f);
                    if (fAlpha > 1.0f) {
                        fAlpha = 1.0f;
                    }
                    long jWithAlpha = ColorMath.withAlpha(fAlpha, jNumericFinite);
                    // The rebuilt effect keeps the original blend mode and only swaps in the
                    // boosted color.
                    int i = tintHazeColorEffect.blendMode;
                    // 16L stands for an unspecified color
                    if (jWithAlpha == 16L) {
                        Checks.illegalState("color must be specified");
                        return;
                    } else {
                        tintHazeColorEffect = new TintHazeColorEffect(i, jWithAlpha);
                    }
                }
            }
            if (tintHazeColorEffect == null) {
                return;
            }
        }
        BorderSpec borderSpec2 = this.borderSpec;
        float f2 = borderSpec2.style.opacity;
        // Below full opacity, the border is drawn into a pooled layer whose paint alpha is the
        // opacity, and that layer is then drawn onto drawBlock.
        if (f2 < 1.0f) {
            LayerPool layerPoolPushLayer = Equality.pushLayer(drawBlock2.layerConfig);
            PaintHolder paintHolderAcquire = layerPoolPushLayer.acquire();
            try {
                paintHolderAcquire.setAlpha(f2);
                BorderDrawAction borderDrawAction = new BorderDrawAction(tintHazeColorEffect, drawBlock2, this, 1);
                drawBlock.drawWith(NodeUpdater.toSize(drawBlock.size()), borderDrawAction, paintHolderAcquire);
                LayerCanvas.drawLayer(drawBlock, paintHolderAcquire);
                return;
            } finally {
                // The finally block returns the paint to the pool even when drawing throws, and
                // also after the early return above.
                layerPoolPushLayer.release(paintHolderAcquire);
            }
        }
        BorderStyle borderStyle = borderSpec2.style;
        DialShape dialShape = borderStyle.shape;
        // An explicit shape wins over the gradient; with neither, drawBorder gets a null shape.
        if (dialShape == null) {
            GradientSpec gradientSpec = borderStyle.gradient;
            dialShapeSampleGradient = gradientSpec != null ? ModifierUtils.sampleGradient(gradientSpec) : null;
        } else {
            dialShapeSampleGradient = dialShape;
        }
        AudioDispatcher.drawBorder(drawBlock, tintHazeColorEffect, drawBlock2, 0L, drawBlock.size(), dialShapeSampleGradient);
    }
}
