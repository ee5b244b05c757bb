package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The changes row's load (ChangesViewKt.ChangesContent, run again when the session, its in-progress
 * flag or the dialog's open flag changes): the session's changes on the computer go into gitState;
 * a failure keeps the last status.
 */
class SuspendTaskLambda(
    private val inProgress: Boolean,
    private val repository: ApiRepository,
    private val session: Session,
    private val expanded: State<*>,
    private val gitState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChangesRepository.fetchChanges(repository as ServiceRepository, session.id, false).onSuccess { gitState.value = it }
    }
}
