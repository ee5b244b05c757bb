package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

/**
 * The render effect of a glass layer (UiKit.createEffect, NodeApplier.createEffect): its content blurred by blurRadius
 * pixels, moved by offset (packed, x in the high 32 bits), then tinted by a PaintSource or kept only where a mask (a
 * DialShape brush of the layer's size, or a Shader) is opaque. Null below API 31, where no render effect exists, and
 * when none of them changes anything.
 */
public final class GlassEffects {
    private GlassEffects() {
    }

    public static RenderEffect create(float blurRadius, long offset, long size, Object source) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RenderEffect effect = blurRadius > 0.0f ? RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP) : null;
        if (offset != 0L) {
            effect = UtilsKt.createOffsetEffect(OffsetMath.x(offset), OffsetMath.y(offset), effect, 0);
        }
        if (source instanceof PaintSource) {
            PaintSource tint = (PaintSource) source;
            BlendModeColorFilter filter = new BlendModeColorFilter(DrawScope.toArgb(tint.color), FocusTraversalUtils.toBlendMode(tint.blendMode));
            effect = effect == null ? RenderEffect.createColorFilterEffect(filter) : RenderEffect.createColorFilterEffect(filter, effect);
        } else if (source instanceof DialShape || source instanceof Shader) {
            Shader mask = source instanceof Shader ? (Shader) source : ((DialShape) source).createShader(size);
            RenderEffect content = effect != null ? effect : RenderEffect.createOffsetEffect(0.0f, 0.0f);
            // DstIn (6) keeps the content where the mask is opaque.
            effect = UtilsKt.createBlendEffect(6, content, RenderEffect.createShaderEffect(mask));
        }
        return effect;
    }
}
