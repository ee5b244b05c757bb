package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat's paused card's Continue (ChatSessionPanel; a session stopped while the computer was away): while it runs the
 * card's button is off (inFlight); the session is continued (ServiceRepository.continueSession) and the transcript follows
 * its end again, or the failure is told (in its own words when it is meant for the user, else activity_error). The
 * computer continues it (AgentSessionRepository: POST /v1/sessions/{id}/continue).
 */
class TerminalAction(
    private val scope: CoroutineScope,
    private val inFlight: MutableState<Any?>,
    private val followBottom: MutableState<Any?>,
    private val repository: ServiceRepository,
    private val sessionId: String,
    navigator: ThemeTokens,
    private val showMessage: Mapper2,
) : Provider2 {
    override fun invoke(): Any? {
        if (inFlight.value == true) return Unit
        inFlight.value = true
        scope.launch {
            val error = (repository.continueSession(sessionId) as? ResultFailure)?.exception
            inFlight.value = false
            if (error == null) {
                followBottom.value = true
            } else {
                showMessage.map((error as? UserFacingException)?.message ?: ConnectionController.getApp().getString(R.string.activity_error))
            }
        }
        return Unit
    }
}
