package unnamed

import kotlin.math.roundToInt

/**
 * A pixel position rounded to a whole pixel, kept a Float (ColorUtils.buildRenderEffect calls it LineMeasurement.roundToPx,
 * an import alias there; the build's LineMeasurement.roundToPx gives an Int).
 */
object PixelRounding {
    @JvmStatic
    fun roundToPx(px: Float): Float = px.roundToInt().toFloat()
}
