package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The floating update card's drag (UpdateStatusContent): while a finger is down, its vertical moves shift the card
 * (scale, the translation its graphics layer reads); when it lifts, ActionRunner2's last kind decides: past 40 up the
 * card is dismissed for activityClass (hostState) and a failed update is checked again, and the card goes back to rest.
 */
class UpdateCardGestureHandler(
    private val activityClass: Class<*>?,
    private val state: UpdateState,
    private val context: Context,
    private val scale: ScaleState,
    private val hostState: HostState?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            awaitPointerEventScope {
                var event = awaitPointerEvent()
                while (event.changes.none { it.pressed && !it.previousPressed }) {
                    event = awaitPointerEvent()
                }
                while (true) {
                    event = awaitPointerEvent()
                    val change = event.changes.firstOrNull() ?: break
                    val dy = java.lang.Float.intBitsToFloat(change.position.toInt()) -
                        java.lang.Float.intBitsToFloat(change.previousPosition.toInt())
                    scale.setScale(scale.getScale() + dy)
                    if (!change.pressed) break
                }
                ActionRunner2(activityClass, state, context, scale, hostState, 17).invoke()
            }
        }
    }
}
