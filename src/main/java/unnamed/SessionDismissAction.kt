package unnamed

import kotlinx.coroutines.launch

/**
 * The chat status line's stop (SettingsContentLambda's status, kind 2): marks the line stopping and asks the
 * repository to stop the session's agent (ServiceRepository.interrupt), on the controller's scope so that the request
 * outlives the status line.
 */
class SessionDismissAction(
    private val repository: ServiceRepository,
    private val session: Session,
    private val stopping: MutableState<Any?>,
    private val kind: Int,
) : Provider2 {
    override fun invoke(): Any? {
        stopping.value = true
        ConnectionController.scope.launch { repository.interrupt(session.id) }
        return Unit
    }
}
