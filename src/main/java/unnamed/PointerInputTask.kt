package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.CoroutineScope

/**
 * ComposableSlot's pointer handler (kind 1, the one a file makes): a press holds its position (an OffsetMath) in pressed
 * until it lifts; a lift inside the node that nothing consumed is a tap, handed with its position to the content the
 * state holds now.
 */
class PointerInputTask(scope: CoroutineScope, private val pressed: MutableState<Any?>, private val content: State<*>, kind: Int) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                pressed.value = OffsetMath(down.position)
                var change = down
                while (change.pressed) {
                    change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                }
                pressed.value = null
                if (!change.pressed && !change.isConsumed() && !change.isOutOfBounds(size, extendedTouchPadding)) {
                    change.consume()
                    (content.value as Mapper2).map(OffsetMath(change.position))
                }
            }
        }
    }
}
