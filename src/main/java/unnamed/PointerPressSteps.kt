package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.sqrt

/** How a press ended (PointerPressCoroutine kind 0): dragged past the touch slop, lifted, or cancelled. */
enum class PressResult { Drag, Up, Cancel }

/** Whether the pointer went up with this change, unconsumed (NodeUtils.changedToUp). */
fun wentUp(change: PointerChange): Boolean = NodeUtils.changedToUp(change)

/** The next press of the scope: an event whose changes all went down unconsumed (CoroutineUtils.awaitFirstResult). */
suspend fun awaitDown(scope: CoroutineScopeHolder): PointerChange =
    CoroutineUtils.awaitFirstResult(scope, true, PointerEventPass.Main)

/**
 * Follows the pointer pointerId until it has moved past the touch slop (DragConfig's) and onSlop, given the change and
 * the offset beyond the slop (packed), consumed it: answers that change. Answers null where the pointer lifts or a
 * change is consumed first; where the pointer lifts while others are down, it follows one of those.
 */
suspend fun awaitSlopOrCancellation(
    scope: CoroutineScopeHolder,
    pointerId: Long,
    onSlop: (PointerChange, Long) -> Unit,
): PointerChange? {
    val slop = (Equality.readLocal(scope.node, DragDefaults.config) as DragConfig).touchSlop()
    val events: AwaitPointerEventScope = scope
    var pointer = pointerId
    var dx = 0f
    var dy = 0f
    while (true) {
        val event = events.awaitPointerEvent(PointerEventPass.Main)
        val change: PointerInputChange = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (change.isConsumed()) return null
        if (!change.pressed) {
            pointer = event.changes.firstOrNull { it.pressed }?.id ?: return null
            continue
        }
        dx += Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
        dy += Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        val distance = sqrt(dx * dx + dy * dy)
        if (distance < slop) {
            if (events.awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed() }) return null
            continue
        }
        val scale = (distance - slop) / distance
        onSlop(change, (((dx * scale).toRawBits().toLong()) shl 32) or ((dy * scale).toRawBits().toLong() and 0xffffffffL))
        if (change.isConsumed()) return change
        dx = 0f
        dy = 0f
    }
}
