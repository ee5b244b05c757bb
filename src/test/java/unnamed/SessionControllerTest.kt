/*
 * Feeds pointer events straight to a SessionController whose sessionStarter is a
 * CompositionHolder, and records every interaction that holder emits. Two type-4 events on the
 * main pass give one interaction, and a type-5 event on the initial pass gives none. A type-5
 * event on the main pass, like onDetach, emits a RemoveInteraction wrapping the interaction still
 * open.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The hover node: an enter on the main pass emits one interaction, a leave or a detach emits its end. */
class SessionControllerTest {
    @Test
    fun enterAndLeaveReachTheInteractionSourceOnlyOnTheMainPass() {
        val source = CompositionHolder()
        val seen = mutableListOf<Any?>()
        // Launched on Dispatchers.Unconfined, the collector starts at once on this thread, before
        // any event is sent.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { source.interactions.collect { seen.add(it) } }
        val node = SessionController().apply { sessionStarter = source }
        node.onPointerEvent(PointerEvent(emptyList(), 4), PointerEventPass.Main, 0L)
        node.onPointerEvent(PointerEvent(emptyList(), 4), PointerEventPass.Main, 0L)
        node.onPointerEvent(PointerEvent(emptyList(), 5), PointerEventPass.Initial, 0L)
        assertEquals(1, seen.size)
        node.onPointerEvent(PointerEvent(emptyList(), 5), PointerEventPass.Main, 0L)
        assertSame(seen[0], (seen[1] as RemoveInteraction).interaction)
        node.onPointerEvent(PointerEvent(emptyList(), 4), PointerEventPass.Main, 0L)
        node.onDetach()
        assertEquals(4, seen.size)
        assertSame(seen[2], (seen[3] as RemoveInteraction).interaction)
        collector.cancel()
    }
}
