package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Sends a touch point (x and y packed as an offset) into a stream's sink (TouchPointCoroutine). */
object TouchPointSender {
    suspend fun send(sink: SendChannel<OffsetMath>, packed: Long) = sink.send(OffsetMath(packed))
}
