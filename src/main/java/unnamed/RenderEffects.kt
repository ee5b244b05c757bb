package unnamed

import android.graphics.RenderEffect

/** Render effects under the names ColorUtils.buildRenderEffect calls (UtilsKt's blend and offset effects). */
object RenderEffects {
    /** src blended over dst in the blend mode (its number). */
    @JvmStatic
    fun createBlendEffect(blendMode: Int, dst: RenderEffect, src: RenderEffect): RenderEffect =
        UtilsKt.createBlendEffect(blendMode, dst, src)

    /** input (or the content, when null) moved by the offset. */
    @JvmStatic
    fun createOffsetEffect(offsetX: Float, offsetY: Float, input: RenderEffect?): RenderEffect =
        UtilsKt.createOffsetEffect(offsetX, offsetY, input, 0)
}
