@file:JvmName("TapGesturesKt")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds

/**
 * Tap detection (CoroutineUtils.launchWithCallbacks, GestureHandler2's variants 0 to 3): a press that lifts unconsumed
 * inside the node is a tap, which consumes the lift and tells onTap its position (an OffsetMath); a press that is
 * consumed or leaves the node is none. It runs for as long as the pointer handler does.
 */
suspend fun detectTaps(scope: PointerInputScope, onTap: Mapper2?) {
    while (true) {
        val (_, lift) = awaitTap(scope) ?: continue
        onTap?.map(OffsetMath(lift.position))
    }
}

/**
 * Double-tap detection (CoroutineUtils.launchWithCallbacks as PointerGestureHandler calls it): a tap whose press comes
 * within 300 ms of the previous tap's lift tells onDoubleTap its position; taps are found as detectTaps finds them.
 */
suspend fun detectDoubleTaps(scope: PointerInputScope, onDoubleTap: Mapper2?) {
    var lastTapUptime = Long.MIN_VALUE
    while (true) {
        val (down, lift) = awaitTap(scope) ?: continue
        if (lastTapUptime != Long.MIN_VALUE && down.uptimeMillis - lastTapUptime <= 300L) {
            lastTapUptime = Long.MIN_VALUE
            onDoubleTap?.map(OffsetMath(lift.position))
        } else {
            lastTapUptime = lift.uptimeMillis
        }
    }
}

/** The next press of the scope with its lift (consumed) where it is a tap; null where it is none. */
private suspend fun awaitTap(scope: PointerInputScope): Pair<PointerInputChange, PointerInputChange>? =
    scope.awaitPointerEventScope {
        val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed() }
            ?: return@awaitPointerEventScope null
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return@awaitPointerEventScope null
            if (change.isConsumed() || change.isOutOfBounds(size, extendedTouchPadding)) return@awaitPointerEventScope null
            if (!change.pressed) {
                change.consume()
                return@awaitPointerEventScope down to change
            }
        }
        @Suppress("UNREACHABLE_CODE")
        null
    }

/** GestureHandler2's variant 4 block: it waits for the scope's next pointer event. */
class PointerBlock(@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitPointerEvent()
    }
}
