package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A pointer handler chosen by kind. Kind 0 follows the pointer over an overscroll effect (owner, a
 * CallOptions): the pressed pointer it follows (lastPosition, its id; another pressed one when that
 * one lifts) gives the effect its position (velocity); with none pressed the id is -1 and the last
 * position stays.
 */
class PointerTrackingHandler(private val kind: Int, private val owner: Any) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val effect = owner as CallOptions
        awaitPointerEventScope {
            while (true) {
                val pressed = awaitPointerEvent().changes.filter { it.pressed }
                val change = pressed.firstOrNull { it.id == effect.lastPosition } ?: pressed.firstOrNull()
                if (change != null) {
                    effect.lastPosition = change.id
                    effect.velocity = change.position
                } else {
                    effect.lastPosition = -1L
                }
            }
        }
    }
}
