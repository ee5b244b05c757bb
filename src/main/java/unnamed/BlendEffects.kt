package unnamed

import android.graphics.RenderEffect

/**
 * src blended over dst in the blend mode (its number), src moved by offset first (packed floats; the unspecified offset,
 * both halves NaN, leaves it in place): ColorUtils.buildRenderEffect's layering of tints, noise and shapes.
 */
object BlendEffects {
    @JvmStatic
    fun createOffsetShadowEffect(dst: RenderEffect, src: RenderEffect, blendMode: Int, offset: Long): RenderEffect {
        val moved = if (offset == 9205357640488583168L) src
        else UtilsKt.createOffsetEffect(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()), src, 0)
        return UtilsKt.createBlendEffect(blendMode, dst, moved)
    }
}
