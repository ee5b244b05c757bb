package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The targets and blocks of HypernovaCoroutine's kinds 4, 6, 8, 11, 13, 14, 16, 17 and 22, written from their case
 * functions alone (no file builds these kinds yet): each holds just what its case reads. HypernovaCoroutine.kt gives
 * them the short names its cases use (import aliases).
 */

/** Kind 4's collector over a state's values: the size of the last value, of the one before, and how many it added. */
class HiddenSessionsCollector(
    private val last: yf2, private val previous: yf2, private val added: yf2, sessions: Any?, kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val size = (value as? Collection<*>)?.size ?: 0
        previous.f = last.f
        last.f = size
        added.f = maxOf(0, size - previous.f)
    }
}

/** Kind 6's target: the parse failures stepped through one by one (index), the current and the next one in state. */
class ParseFailureTicker(@JvmField val items: List<*>, @JvmField val state: MutableState<Any?>) {
    @JvmField var index = 0
    @JvmField var suppressed = false

    fun primaryText(): String = items.getOrNull(index - 1)?.toString() ?: ""

    fun secondaryText(): String = items.getOrNull(index)?.toString() ?: ""
}

/** What kind 6 shows: the current parse failure and the next one. */
class ParseFailures(@JvmField val primary: String, @JvmField val secondary: String)

/** Kind 8's target: suspend blocks run one after the other. */
class SuspendBlockList(private val blocks: List<suspend () -> Any?>) {
    suspend fun run() {
        for (block in blocks) block()
    }
}

/** Kind 11's target: the time of the frame it waited for. */
class FrameTarget {
    @JvmField var frameTimeNanos = 0L
}

/** A frame callback: the frame's time kept in the target, if any (kinds 7 and 17), and handed back. */
class FrameTick(private val kind: Int, private val target: FrameTarget? = null) : (Long) -> Long {
    override fun invoke(frameTime: Long): Long {
        target?.frameTimeNanos = frameTime
        return frameTime
    }
}

/** A spring as rw0.h0 gives it: its damping ratio, stiffness and the distance under which it counts as settled. */
class SpringSpecification(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float)

/** Kind 13's target: the slider's animation (an AnimationState). */
class SliderAnimation(@JvmField val animation: Any?)

/** Kind 14's target: a magnifier refreshed on the frame after each draw signal (D); y holds the magnifier as g. */
class MagnifierNode {
    @JvmField var D: ReceiveChannel<Any?>? = null
    @JvmField var y: ValuePair? = null
}

/** Kind 14's wait for the next draw signal. */
object ChannelReceive {
    suspend fun F(channel: ReceiveChannel<Any?>): Any? = channel.receive()
}

/** Kind 16's target: a session's queued items. */
class QueuedSession(@JvmField val channel: ReceiveChannel<Any?>)

/** Kind 16's block: every item of the channel until it is closed, as a list. */
class ChannelDrain(private val channel: ReceiveChannel<Any?>, completion: Continuation<Any?>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { drain() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun drain(): List<Any?> {
        val items = ArrayList<Any?>()
        for (item in channel) items.add(item)
        return items
    }
}

/** Kind 17's target: a text selection (its text as f, its range as g) handed to w. */
class SelectionNode {
    @JvmField var selection: ValuePair? = null
    @JvmField var w: TextSelectionHandler? = null

    fun d(): ValuePair? = selection
}

/** Who takes kind 17's selection: its text and packed range. */
fun interface TextSelectionHandler {
    fun c(text: ee, range: Long)
}

/** Kind 22's target: a flow of values and the last distinct one. */
class GateModel(@JvmField val state: Flow<Any?>) {
    @JvmField val current: MutableState<Any?> = MutableState(null)
}

/** Kind 22's collector (kind 3): a value that differs from the last one seen goes into the gate's current. */
class GateCollector(private val kind: Int, private val seen: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val gate: GateModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != seen.element) {
            seen.element = value
            gate.current.value = value
        }
    }
}
