package unnamed

/**
 * The walk-through's edits of a session's transcript (WorkflowDemoScript kind 2, the closing reply): 5 adds a
 * thinking marker while the reply is written, any other kind takes the marker away again and adds the backend's
 * messages (the reply) after the transcript.
 */
class CardEdit(private val kind: Int, private val backend: DemoBackend) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val cards = obj as List<*>
        return if (kind == 5) {
            cards + TimeMarkerItem(backend.newId("th"), 0, true, null)
        } else {
            cards.filterNot { it is TimeMarkerItem && it.isLast } + backend.messages
        }
    }
}
