package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ComposeLambda2 0's launch (ModelTurnCoroutine's third form): a session started on the computer with the project,
 * the text and the number the caller hands in (ServiceRepository.createSessionWithOptions). The started session is
 * recorded in [started] and opened (the view model's selectedSession); a failure is shown as a toast. Either way the
 * busy flag is cleared, so the caller can launch again.
 */
class NewSessionTask(
    private val repository: ServiceRepository,
    private val project: String?,
    private val text: String,
    private val value: Int?,
    private val started: CanvasNative,
    private val viewModel: MainViewModel,
    private val busy: MutableValue<Any?>,
) : ContentLambda9 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val answer = try {
            repository.createSessionWithOptions(project, text, value, false)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        if (answer is ResultFailure) {
            viewModel.showToast(answer.exception.message ?: answer.exception.toString())
        } else {
            val id = if (answer is Session) answer.id else answer as String
            started.add(id)
            viewModel.selectedSession.value = id
        }
        busy.value = false
    }
}
