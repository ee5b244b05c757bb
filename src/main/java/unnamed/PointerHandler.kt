package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handlers that the clickable nodes make for their delegate (createDelegate). Kind 1 is
 * KeyEventJobHost's long press: a press held for the long-press time (Android's) runs its
 * extraHandler with haptic feedback (DisposeCallback2 kind 0) when it is lifted, and the lift is consumed, so the tap tracking of the node makes
 * no click of it (as FocusTraversalUtils.combinedClickable decides a long press at the lift).
 */
class PointerHandler(private val kind: Int, private val host: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val node = host as KeyEventJobHost
        val timeout = android.view.ViewConfiguration.getLongPressTimeout().toLong()
        while (true) {
            awaitPointerEventScope {
                var event = awaitPointerEvent()
                while (event.changes.none { it.pressed && !it.previousPressed }) {
                    event = awaitPointerEvent()
                }
                val pressedAt = event.changes[0].uptimeMillis
                while (event.changes.any { it.pressed }) {
                    event = awaitPointerEvent()
                }
                val lift = event.changes[0]
                val onLongClick = node.extraHandler
                if (onLongClick != null && !lift.isConsumed() && lift.uptimeMillis - pressedAt >= timeout) {
                    lift.consume()
                    DisposeCallback2(node, 0).map(lift.position)
                }
            }
        }
    }
}
