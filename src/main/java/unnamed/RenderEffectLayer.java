/*
 * Draws a content layer through a glass-style render effect. invoke takes a paint and a float
 * factor, and borrows a layer from the pool of the effect layer's graphics. It records the content
 * layer into that layer and attaches an effect built from the shape's material, blur, scaled
 * strength, curvature and stops. It then sets the material's blend mode and draws the result onto
 * the target.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.RenderEffect;

import java.util.List;

public final class RenderEffectLayer implements BiAction {
    public final EffectLayer layer;
    public final DrawTarget drawTarget;
    public final Holder2 contentLayer;
    public final Shape2 shape;
    public final float blur;
    public final float strength;
    public final float curvature;
    public final List stops;

    public RenderEffectLayer(EffectLayer layer, DrawTarget drawTarget, Holder2 contentLayer, Shape2 shape, float blur, float strength, float curvature, List stops) {
        this.layer = layer;
        this.drawTarget = drawTarget;
        this.contentLayer = contentLayer;
        this.shape = shape;
        this.blur = blur;
        this.strength = strength;
        this.curvature = curvature;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawTarget drawTarget = this.drawTarget;
        Holder2 contentLayer = this.contentLayer;
        GlassMaterial material = this.shape.material;
        float blur = this.blur;
        float strength = this.strength;
        float curvature = this.curvature;
        List stops = this.stops;
        PaintSource paint = (PaintSource) obj;
        // The factor scales the strength and is also passed on its own. For example, strength 0.8
        // with factor 0.5 gives 0.4.
        float fFloatValue = (Float) obj2;
        paint.getClass();
        EffectLayer layer = this.layer;
        LayerPool pool = Objects2.layerPool(layer.graphics);
        Holder2 recorded = pool.obtain();
        try {
            drawTarget.record(contentLayer.bounds, new ErrorHandlerLambda(28, contentLayer), recorded);
            RenderEffect effectE = UiKit.createEffect(material, layer, blur, strength * fFloatValue, curvature, stops, fFloatValue, 0L, paint, false, null, 7616);
            recorded.setRenderEffect(new PreferenceBuilder(effectE));
            recorded.setBlendMode(material.blend.mode);
            ArrayUtils.drawLayer(drawTarget, recorded);
        } finally {
            // Returns the borrowed layer to the pool even if recording, effect creation or drawing
            // throws, so every obtain is paired with a release.
            pool.release(recorded);
        }
        return Unit.INSTANCE;
    }
}
