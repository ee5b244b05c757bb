package unnamed

import android.content.Context
import com.pelritra.hypernova.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends the answer chosen on an automation's question card (ProviderDeleteEffect stage 2, an answer button of
 * StepListContent) to the computer, through the automations store. The chosen answer stays held while it is on its
 * way, so the card's buttons stay off; a failure frees them again and says why.
 */
class AskAnswerCoroutine(
    private val repository: ServiceRepository,
    private val run: RunRecord,
    step: RunAskStep,
    private val answer: String,
    private val onMessage: Mapper2,
    private val context: Context,
    private val answering: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    suspend fun run() {
        val failure = repository.authService.answer(run.automationId, run.id, answer).exceptionOrNull() ?: return
        answering.value = null
        onMessage.map(failure.message ?: context.getString(R.string.err_answer))
    }

    /** The launcher's form (a Function2 of the scope and the caller's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
