package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** A value kept under a key (ChangeCollector kind 0 hands both to its predicate): the key and the state holding it. */
interface KeyedState {
    fun key(): Any?
    val valueState: MutableState<*>
}

/** The downstream's emit as a suspend block of the value (ChangeCollector kind 5 runs it in the collector's context). */
class DownstreamEmit(private val downstream: FlowCollector<Any?>, completion: Continuation<*>?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, frame: Any?): Any? = suspended(frame as Continuation<*>) { downstream.emit(value) }
}

/** Scrolls of a list state (ChangeCollector kind 4). */
object TypesKt {
    /** Scrolls the list by delta pixels. */
    suspend fun animateFloatFrames(state: RequestParams, delta: Int) = state.scroll { scrollBy(delta.toFloat()) }
}

/** A block run in another context (ChangeCollector kind 5's emit into its collector's context). */
object CollectorContexts {
    /** Runs block with value in the context given; countOrElement (its thread context elements) needs no restore here. */
    suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<Any?, Any?, Any?>): Any? =
        withContext(context) { suspendCoroutineUninterceptedOrReturn { block(value, it) } }
}
