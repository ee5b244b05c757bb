package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatRepository.Companion.toUserError as toErrorResult

/** Interrupts a session (mode 0), merges its polled agents and workflows (mode 1), or renews the device certificate. */
private suspend fun AgentSessionRepository.SessionRequestCoroutine(
    mode: Int,
    sessionId: String,
) {
    when (mode) {
        0 -> {
            try {
                apiClient2.postWithEmptyBody("/v1/sessions/$sessionId/interrupt")
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the catch-all below never swallows it; the other
                // branches do the same.
                throw error
            } catch (error: Throwable) {
                sessionStore.showError(
                    error.toErrorResult(R.string.err_interrupt).message ?: "",
                )
            }
        }
        // Mode 1 (the agents poll) and the certificate renewal wait in SessionRequestCoroutine.2.kt: nothing asks for them.
        else -> Unit
    }
}

/** Stops the session's agent (ServiceRepository.interrupt, the status line's stop): mode 0. */
suspend fun AgentSessionRepository.interruptSession(sessionId: String) = SessionRequestCoroutine(0, sessionId)
