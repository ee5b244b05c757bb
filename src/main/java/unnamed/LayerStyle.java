package unnamed;

import java.util.List;

/**
 * The style of a glass layer (GraphicsLayerEffect's): its fade (none for an even blur), the alpha it is drawn at, its
 * tint effects, and the spread and radius of its blur.
 */
public final class LayerStyle {
    public final GradientFade fade;
    public final float alpha;
    public final List effects;
    public final float spread;
    public final float radius;

    public LayerStyle(GradientFade fade, float alpha, List effects, float spread, float radius) {
        this.fade = fade;
        this.alpha = alpha;
        this.effects = effects;
        this.spread = spread;
        this.radius = radius;
    }
}
