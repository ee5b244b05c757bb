package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/*
 * A channel flow's collection under the short names MultiStepCoroutine case 6 gives it (kotlinx's ChannelFlow.collect):
 * the flow's values are produced into a channel by a coroutine of the collector's scope, and emitted from it.
 */

/** A channel flow (gy): f its context, g its channel's capacity (-3 the default), h what a full buffer does. */
abstract class gy(@JvmField val f: CoroutineContext, @JvmField val g: Int, @JvmField val h: BufferOverflow) {
    /** Sends the flow's values into the producer's channel. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** The producer of a channel flow (lb2): a coroutine in the context that sends into the channel the collector reads. */
class lb2(private val context: CoroutineContext, private val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    /** Starts the block on the producer; the channel closes when it ends, with its failure if it fails. */
    fun r0(start: CoroutineStart, receiver: lb2, block: suspend (ProducerScope<Any?>) -> Unit) {
        CoroutineScope(context).launch(start = start) {
            val scope = object : ProducerScope<Any?>, CoroutineScope by this, SendChannel<Any?> by receiver.channel {
                override val channel: SendChannel<Any?> get() = receiver.channel
            }
            try {
                block(scope)
                receiver.channel.close()
            } catch (e: Throwable) {
                receiver.channel.close(e)
                throw e
            }
        }
    }
}

/** A channel flow's producing block (fy kind 0): the flow's values sent into the producer. */
class fy(private val flow: gy, completion: Any?, private val kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = flow.collectTo(scope)
}

/** A channel's values emitted to a collector (MultiStepCoroutine case 6's q91): kotlinx's emitAll, which consumes it. */
object ChannelEmit {
    suspend fun t(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) = collector.emitAll(channel)
}
