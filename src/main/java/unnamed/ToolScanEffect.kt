package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat panel's todo scan (ChatPanelKt.buildChatState, kind 21, the only kind), launched again
 * for each session and each new call of a planning tool (toolKey): the session's todo list is
 * fetched from the computer (ChatRepository.fetchTodos, which does not read its variant) and put
 * in the todos state; a failed fetch leaves the list shown as it was.
 */
class ToolScanEffect(
    @JvmField val toolKey: String,
    @JvmField val repository: ServiceRepository,
    @JvmField val id: String,
    @JvmField val todos: State<*>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { scan() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun scan() {
        ChatRepository.VARIANT_9.fetchTodos(repository, id).onSuccess { (todos as MutableValue<Any?>).setValue(it) }
    }
}
