@file:JvmName("StylusHandwritingKt")

package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The stylus handwriting gesture of a ScopedFocusNode (NodeLambda kind 5): a stylus or eraser press (pointer types 3
 * and 4) that moves past the touch slop before it lifts starts handwriting. A node that is not focused asks its
 * onSelect first (false: no handwriting); once handwriting starts, the gesture's changes are consumed until it lifts.
 */
suspend fun awaitStylusHandwriting(scope: PointerInputScope, node: ScopedFocusNode) {
    while (true) {
        scope.awaitPointerEventScope {
            val down = awaitPointerEvent(PointerEventPass.Initial).changes
                .firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed() }
            if (down == null || (down.type != 3 && down.type != 4)) return@awaitPointerEventScope
            val slop = (Equality.readLocal(node, DragDefaults.config) as DragConfig).touchSlop()
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed || change.isConsumed()) return@awaitPointerEventScope
                val dx = java.lang.Float.intBitsToFloat((change.position shr 32).toInt()) -
                    java.lang.Float.intBitsToFloat((down.position shr 32).toInt())
                val dy = java.lang.Float.intBitsToFloat(change.position.toInt()) -
                    java.lang.Float.intBitsToFloat(down.position.toInt())
                if (dx * dx + dy * dy > slop * slop) break
            }
            if (!node.focused && node.onSelect.invoke() == false) return@awaitPointerEventScope
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
                if (event.changes.none { it.pressed }) return@awaitPointerEventScope
            }
        }
    }
}
