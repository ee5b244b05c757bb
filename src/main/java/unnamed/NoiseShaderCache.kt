package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import java.util.Random

/**
 * The grain laid over a blurred layer (ColorUtils.buildRenderEffect): a repeating tile of grey noise, made once, its
 * grains one dp wide at the scale the layer is drawn at.
 */
object NoiseShaderCache {
    private const val TILE = 64
    private val tile: Bitmap by lazy {
        val random = Random(TILE.toLong())
        val pixels = IntArray(TILE * TILE) {
            val grey = random.nextInt(256)
            (0xFF shl 24) or (grey shl 16) or (grey shl 8) or grey
        }
        Bitmap.createBitmap(pixels, TILE, TILE, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createNoiseShader(context: Context, scale: Float): Shader {
        val grain = context.resources.displayMetrics.density * scale
        return BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT).apply {
            setLocalMatrix(Matrix().apply { setScale(grain, grain) })
        }
    }
}
