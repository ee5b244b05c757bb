package unnamed

import com.pelritra.hypernova.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The changes row's load (ChangesViewKt.ChangesContent, run again when the session, its in-progress
 * flag or the dialog's open flag changes): the session's changes on the computer go into gitState;
 * a failure keeps the last status.
 * Or (TaskRunner2 4) a pick in a session's terminal menu: the keys that pick it (the arrows from the menu's cursor to the
 * option, then Enter; Escape when cancel is asked and the menu allows it) go to the session's terminal on the computer
 * as the terminal page types (a binary frame on the socket ServiceRepository.openTerminal answers); a failure goes to
 * onFailure as its message.
 */
class SuspendTaskLambda private constructor(private val task: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        inProgress: Boolean,
        repository: ApiRepository,
        session: Session,
        expanded: State<*>,
        gitState: MutableState<Any?>,
        completion: Continuation<*>?,
    ) : this({ ChangesRepository.fetchChanges(repository as ServiceRepository, session.id, false).onSuccess { gitState.value = it } })

    constructor(
        repository: ServiceRepository,
        sessionId: String,
        menu: TermMenu,
        index: Int,
        cancel: Boolean,
        onFailure: Mapper2,
        completion: Continuation<*>?,
    ) : this({ pickInMenu(repository, sessionId, menu, index, cancel, onFailure) })

    override suspend fun invoke(scope: CoroutineScope) = task(scope)

    private companion object {
        suspend fun pickInMenu(repository: ServiceRepository, sessionId: String, menu: TermMenu, index: Int, cancel: Boolean, onFailure: Mapper2) {
            val keys = StringBuilder()
            if (cancel && menu.cancel) {
                keys.append('\u001b')
            } else {
                val steps = index - menu.cursor
                repeat(Math.abs(steps)) { keys.append(if (steps > 0) "\u001b[B" else "\u001b[A") }
                keys.append('\r')
            }
            val terminal = repository.openTerminal(sessionId) as? Pair<*, *>
            if (terminal == null) {
                onFailure.map(ConnectionController.getApp().getString(R.string.activity_error))
                return
            }
            val request = OfflineQueue(5)
            request.setUrl(terminal.first as String)
            (terminal.second as HttpClientConfig).newWebSocket(request.build(), object : SocketListenerBase() {
                override fun onOpen(webSocket: WebSocket, response: HttpResponse) {
                    webSocket.send(2, ByteString(keys.toString().toByteArray()))
                    webSocket.close(1000, null)
                }

                override fun onFailure(webSocket: WebSocket, e: Exception, response: HttpResponse?) {
                    onFailure.map(e.message ?: ConnectionController.getApp().getString(R.string.activity_error))
                }
            })
        }
    }
}
