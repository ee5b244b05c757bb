package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two gesture loops NodeStateHandler kind 5 launches side by side for a drag observer (built with the pointer
 * scope, the observer, a null continuation and kind 1 or 2). Each follows a press until its pointer lifts: kind 1 then
 * tells the observer onUp; kind 2 follows the press as a drag, onStart at its first move, onDrag with each move's
 * delta (a packed offset), then onEnd at the lift, or onCancel when another handler consumed the change. The scope is a
 * pointer input scope, as ColorUtils.dispatchOnce takes a ScopedLayout.
 */
class ScopedLayoutBlock(
    private val layout: ScopedLayout,
    private val observer: CancelableCallback,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (layout as PointerInputScope).awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                var dragging = false
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (kind == 1) {
                        if (!change.pressed) {
                            observer.onUp()
                            break
                        }
                        continue
                    }
                    if (change.isConsumed()) {
                        if (dragging) observer.onCancel()
                        break
                    }
                    if (!change.pressed) {
                        if (dragging) observer.onEnd()
                        break
                    }
                    val delta = OffsetMath.minus(change.position, change.previousPosition)
                    if (delta != 0L) {
                        if (!dragging) observer.onStart()
                        dragging = true
                        observer.onDrag(delta)
                        change.consume()
                    }
                }
            }
        }
    }
}
