package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope

/**
 * A session's request run after its callback (DispatchTask variant 9, which nothing builds; ActionRunner2.2's
 * PathLaunchBlock, kind 10, is one): the session is continued (ServiceRepository.continueSession, as the paused card's
 * TerminalAction does) and then shown (the navigator's openSession), or the failure is told (in its own words when it is
 * meant for the user, else activity_error). Kind 1 is the only one a file builds.
 */
open class RequestTask(
    private val repository: ServiceRepository,
    private val sessionId: String,
    private val navigator: ThemeTokens,
    private val showMessage: Mapper2,
    continuation: Any?,
    kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val error = (repository.continueSession(sessionId) as? ResultFailure)?.exception
        if (error == null) {
            navigator.openSession(sessionId)
        } else {
            showMessage.map((error as? UserFacingException)?.message ?: ConnectionController.getApp().getString(R.string.activity_error))
        }
    }
}
