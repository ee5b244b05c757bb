package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.math.sqrt

/**
 * The transform gesture (PointerGestureHandler's kind 0, which ColorUtils.dispatchOnce runs once per gesture): while a
 * pointer is pressed, each unconsumed event's pan (the move of the pressed pointers' centroid) and zoom (the ratio of
 * their mean distance from it, 1 for one pointer) go to onGesture as (centroid, pan, zoom, rotation 0), packed in
 * OffsetMaths, and the moved changes are consumed.
 */
class GestureBlock(private val onGesture: bt0, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        do {
            val event = scope.awaitPointerEvent()
            val pressed = event.changes.filter { it.pressed && it.previousPressed }
            if (pressed.isNotEmpty() && event.changes.none { it.isConsumed() }) {
                val x = pressed.map { xOf(it.position) }.average().toFloat()
                val y = pressed.map { yOf(it.position) }.average().toFloat()
                val previousX = pressed.map { xOf(it.previousPosition) }.average().toFloat()
                val previousY = pressed.map { yOf(it.previousPosition) }.average().toFloat()
                val spread = pressed.map { distance(xOf(it.position) - x, yOf(it.position) - y) }.average().toFloat()
                val previousSpread = pressed.map {
                    distance(xOf(it.previousPosition) - previousX, yOf(it.previousPosition) - previousY)
                }.average().toFloat()
                val zoom = if (pressed.size < 2 || previousSpread == 0f) 1f else spread / previousSpread
                if (x != previousX || y != previousY || zoom != 1f) {
                    onGesture.m(OffsetMath(pack(x, y)), OffsetMath(pack(x - previousX, y - previousY)), zoom, 0f)
                    pressed.forEach { it.consume() }
                }
            }
        } while (event.changes.any { it.pressed })
    }

    private fun xOf(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun yOf(packed: Long) = Float.fromBits(packed.toInt())

    private fun distance(dx: Float, dy: Float) = sqrt(dx * dx + dy * dy)

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
