package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

/**
 * Follows the pointer held in [firstJob] until all pointers are up, a change is consumed
 * or leaves the bounds, or a release event arrives; a release also sets [origin].
 */
private class SelectionUpdate(
    private val origin: Ref.BooleanRef,
    private val firstJob: Ref.ObjectRef<PointerInputChange>,
    private val secondJob: Ref.ObjectRef<PointerInputChange?>,
) {

    suspend fun AwaitPointerEventScope.run() {
        var done = false
        while (!done) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { it.changedToUpIgnoreConsumed() }) done = true
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) done = true

            // A release sets done, but this pass still reads the Final pass and updates the
            // targets below.
            if (event.type == PointerEventType.Release) {
                origin.element = true
                done = true
            }

            // The Final pass shows whether another handler consumed this event.
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) done = true

            val changes = event.changes
            val anchor = firstJob
            val updateTarget = secondJob
            // When this check holds for the anchor's id, the first pressed change becomes both
            // anchor and target; with none pressed the loop ends.
            if (changes.firstOrNull { it.id == anchor.element.id }?.changedToUpIgnoreConsumed() == true) {
                val pressed = changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                    continue
                }
                anchor.element = pressed
                updateTarget.element = pressed
            } else {
                // Otherwise the target is the anchor's change in this event, or null when it is
                // absent.
                updateTarget.element = changes.firstOrNull { it.id == anchor.element.id }
            }
        }
    }
}
