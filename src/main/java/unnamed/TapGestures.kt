@file:JvmName("TapGesturesKt")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds

/**
 * Tap detection (CoroutineUtils.launchWithCallbacks, GestureHandler2's variants 0 to 3): a press that lifts unconsumed
 * inside the node is a tap, which consumes the lift and tells onTap its position (an OffsetMath); a press that is
 * consumed or leaves the node is none. It runs for as long as the pointer handler does.
 */
suspend fun detectTaps(scope: PointerInputScope, onTap: Mapper2?) {
    while (true) {
        scope.awaitPointerEventScope {
            val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed() }
                ?: return@awaitPointerEventScope
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return@awaitPointerEventScope
                if (change.isConsumed() || change.isOutOfBounds(size, extendedTouchPadding)) return@awaitPointerEventScope
                if (!change.pressed) {
                    change.consume()
                    onTap?.map(OffsetMath(change.position))
                    return@awaitPointerEventScope
                }
            }
        }
    }
}

/** GestureHandler2's variant 4 block: it waits for the scope's next pointer event. */
class PointerBlock(@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitPointerEvent()
    }
}
