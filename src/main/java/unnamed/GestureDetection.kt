package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/** What takes the pointer events a source observes (GestureDetection.observe). */
fun interface PointerSink {
    fun onEvent(source: PointerSource, event: PointerEvent)
}

/** Drag gestures of a pointer scope (SwitchingPointerHandler kind 0). */
object GestureDetection {
    /**
     * detectVerticalDragGestures with its end and drag callbacks: per gesture, a press that moves past the touch slop
     * vertically becomes a drag; each vertical move of that pointer goes to onVerticalDrag (the change, its y delta in
     * pixels), consumed, until the pointer lifts (onDragEnd) or another handler consumes it (the drag is dropped).
     */
    @JvmStatic
    suspend fun awaitGestures(scope: ScopedLayout, onDragEnd: () -> Any?, onVerticalDrag: (Any?, Any?) -> Any?) =
        with(ColorUtils) {
            scope.dispatchOnce {
                val events = this as CoroutineScopeHolder
                val slop = events.settings().touchSlop()
                var pointer = (awaitDown(events) as PointerInputChange).id
                var pastSlop = 0f
                var change: PointerInputChange
                do {
                    change = awaitChange(events, pointer) ?: return@dispatchOnce
                    if (!change.pressed) return@dispatchOnce
                    pointer = change.id
                    pastSlop += dy(change)
                } while (abs(pastSlop) < slop)
                change.consume()
                onVerticalDrag(change, pastSlop - Math.copySign(slop, pastSlop))
                while (true) {
                    val move = awaitChange(events, pointer) ?: return@dispatchOnce
                    if (!move.pressed) break
                    pointer = move.id
                    val delta = dy(move)
                    if (delta != 0f) onVerticalDrag(move, delta)
                    move.consume()
                }
                onDragEnd()
            }
        }

    /**
     * Hands each pointer event of the scope, on the main pass, to the sink with the source it concerns
     * (ComposeSessionUi.observeState), for as long as the handler runs.
     */
    @JvmStatic
    suspend fun observe(scope: ScopedLayout, source: PointerSource, sink: PointerSink) {
        (scope as PointerInputScope).awaitPointerEventScope {
            while (true) sink.onEvent(source, awaitPointerEvent(PointerEventPass.Main))
        }
    }

    private fun dy(change: PointerInputChange): Float =
        Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())

    /** The next change of the pointer, or of another pressed one where it lifted with others down; null once consumed. */
    private suspend fun awaitChange(events: AwaitPointerEventScope, pointer: Long) =
        events.awaitPointerEvent(PointerEventPass.Main).changes.let { changes ->
            val change = changes.firstOrNull { it.id == pointer }
            if (change == null || change.isConsumed()) null
            else if (change.pressed || changes.none { it.pressed }) change
            else changes.first { it.pressed }
        }
}
