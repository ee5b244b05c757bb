package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

/** Events that a handler's session takes in: subscribe hands each to the forwarder (CoroutineTaskLambda label 4). */
fun interface EventFeed {
    suspend fun subscribe(forwarder: EventForwarder)
}

/** Hands each event on to a handler's session, whose body takes them in its output scope (kind 22, label 4). */
class EventForwarder(kind: Int, private val scope: CoroutineScope, private val session: HandlerSession) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        session.events.send(value)
    }
}
