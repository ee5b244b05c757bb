package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The pending-ask card's clock (HypernovaUiUtils.PendingAskCard, kind 12), run by its produced state: it sets the state to
 * the time now every second until the ask's deadline has passed, so the countdown shown moves and then rests at 0.
 */
class ClockLambdas(
    @JvmField val ask: RunAskStep,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Lambda2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { tick(scope as MutableState<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun tick(state: MutableState<Any?>) {
        while (true) {
            val now = System.currentTimeMillis()
            state.value = now
            if (now >= ask.until) return
            delay(1000L)
        }
    }
}
