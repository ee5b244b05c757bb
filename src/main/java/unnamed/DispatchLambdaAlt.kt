package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The changes screen's Commit (CommitSection): unless a commit is under way, the commit prompt goes to the session
 * (ServiceRepository.sendPrompt); once it is sent the changes screen closes (onDismiss) and the session opens through
 * the navigator, where the agent commits. A failure's message goes to the snackbar (onComplete).
 */
class DispatchLambdaAlt(
    private val busy: Boolean,
    private val scope: CoroutineScope,
    private val onDismiss: Provider2,
    private val commitState: ApiRepository,
    private val changeSet: Session,
    private val message: String,
    private val commitAction: ChangesHolder,
    private val onComplete: Mapper2,
) : Provider2 {
    override fun invoke(): Any? {
        if (busy) return Unit
        scope.launch {
            val failure = try {
                (commitState as ServiceRepository).sendPrompt(changeSet.id, message) as? ResultFailure
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            }
            if (failure != null) {
                onComplete.map(failure.exception.message ?: "")
            } else {
                onDismiss.invoke()
                commitAction.openSession(changeSet.id)
            }
        }
        return Unit
    }
}
