package unnamed

import com.pelritra.hypernova.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * A coroutine block chosen by kind, started as `launch(scope, null, block, mask)` (or handed to
 * produceState as its producer). Kind 10 (MainActivity's and the notice card's EXTEND_BACKPACK) asks
 * the back end in first for more backpack time and tells a failure to the message callback in second;
 * kind 17 (AppUiHelpers.timestampOf) is the clock of the usage windows' countdowns: the time now,
 * every second. Kinds 16 (a pointer gesture beside GestureTask), 24 (after an update notice is posted)
 * and 25 (after MainViewModel.submitInput) have no body the code shows yet: they end at once.
 */
class SuspendTaskContinuation(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : ContentLambda9 {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: Any?): Any? {
        when (kind) {
            10 -> extendBackpackCase10(first as ServiceRepository, second as (Any?) -> Any?)
            17 -> clockCase17(scope as MutableState<Any?>)
        }
        return Unit
    }

    // The request goes to a back end that holds the awake controls (AgentSettings); one that holds
    // none fails. A failure's message (else err_awake) goes to the callback, as AwakeSection does.
    private suspend fun extendBackpackCase10(service: ServiceRepository, send: (Any?) -> Any?) {
        val result = if (service is AgentSettings) service.extendBackpack() else ResultFailure(UnsupportedOperationException())
        ResultFactory.exceptionOrNull(result)?.let { send(it.message ?: ConnectionController.getApp().getString(R.string.err_awake)) }
    }

    private suspend fun clockCase17(state: MutableState<Any?>) {
        while (true) {
            state.value = System.currentTimeMillis()
            delay(1000L)
        }
    }
}
