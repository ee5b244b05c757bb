package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/*
 * A channel flow's collection under the short names MultiStepCoroutine case 6 gives it (kotlinx's ChannelFlow.collect):
 * the flow's values are produced into a channel by a coroutine of the collector's scope, and emitted from it.
 */

/** A channel flow (gy): f its context, g its channel's capacity (-3 the default), h what a full buffer does. */
abstract class gy(@JvmField val f: CoroutineContext, @JvmField val g: Int, @JvmField val h: BufferOverflow) {
    /** Sends the flow's values into the producer's channel. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** A channel flow's producing block (fy kind 0), as CancellableCoroutine2 starts one: the flow's values sent into its receiver. */
class fy(private val flow: gy, completion: Any?, private val kind: Int) : ContentLambda9 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (suspend { flow.collectTo(Producing(first as lb2)) }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}

/** The producer as its block sends from it: its scope, and its channel's sending end. */
private class Producing(producer: lb2) : ProducerScope<Any?>, CoroutineScope by producer, SendChannel<Any?> by producer.buffer {
    override val channel: SendChannel<Any?> get() = this
}

/** A producer's values emitted to a collector (MultiStepCoroutine case 6's q91): kotlinx's emitAll, which consumes its channel. */
object ChannelEmit {
    suspend fun t(collector: FlowCollector<Any?>, producer: lb2, consume: Boolean) = collector.emitAll(producer.buffer)
}
