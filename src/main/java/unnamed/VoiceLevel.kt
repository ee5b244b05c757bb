@file:JvmName("VoiceLevel")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.delay

/**
 * The voice panel's level dots: a row of small dots across the space given, in color, lit up to the
 * level the recording reports when drawn (its current value, 0..1), the rest faint.
 */
@Composable
fun LevelDots(animation: Animation?, color: Long, modifier: Modifier) {
    Canvas(modifier) {
        val level = (animation?.currentValue ?: 0f).coerceIn(0f, 1f)
        val step = 8f * density
        val count = maxOf(1, (width / step).toInt())
        for (i in 0 until count) {
            val lit = (i + 0.5f) / count <= level
            drawRoundRect(Color.withAlpha(if (lit) 1f else 0.3f, color), i * step, height / 2 - density * 1.5f, i * step + 3f * density, height / 2 + density * 1.5f, density * 1.5f)
        }
    }
}

/** The voice panel's touch handling: the panel takes the pointer events that fall on it, so none reaches the transcript beneath. */
object VoiceGestures {
    @JvmField
    val HANDLER = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}

/**
 * The voice planet's step under reduced motion: instead of following the level, it shows four phases in turn (the
 * state's value 0 to 3, one a second) while a recording runs; with motion, or with no recording, it stays at 0.
 */
class PlanetProducer(private val reduced: Boolean, private val animation: Animation?, unused: Any?, kind: Int) : ProduceBlock() {
    override suspend fun invoke(state: MutableState<Number>) {
        if (!reduced || animation == null) return
        var step = 0
        while (true) {
            state.value = step
            delay(1000L)
            step = (step + 1) % 4
        }
    }
}
