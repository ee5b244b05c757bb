package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Sends a permission verdict, hides an approved request, or reports failures. */
suspend fun AgentSessionRepository.PermissionRequestCoroutine(
    requestId: String,
    allow: Boolean,
    onResult: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    // Calls onDone at most once: early on a slow answer, otherwise when everything is finished.
    var done = false
    val finish = {
        if (!done) {
            done = true
            onDone()
        }
    }
    try {
        // The state is set to Allowing or Denying before sending, so the widget shows progress
        // during the round trip.
        WidgetManager.projectCache[requestId] = if (allow) PermissionState.Allowing else PermissionState.Denying
        WidgetManager.refresh()
        val sent = respondToPermission(
            requestId,
            if (allow) PermissionChoice.Allow else PermissionChoice.Deny,
        )
        // Without an answer after 8 s the caller is released and the answer is still awaited.
        val received = withTimeoutOrNull(8000L) { sent.await() } ?: run {
            finish()
            // After the timeout, an await that fails or throws counts as a failed answer.
            runCatching { sent.await() }.getOrDefault(false)
        }
        onResult(received)
        if (received) {
            WidgetManager.hiddenSessions.value = WidgetManager.getHiddenSessions() + requestId
            WidgetManager.projectCache.remove(requestId)
        } else {
            WidgetManager.projectCache[requestId] = PermissionState.Failed
            // The notice is launched in another scope, so this function does not wait for it.
            ConnectionController.scope.launch {
                FailureNotice(requestId)
            }
        }
        WidgetManager.refresh()
    } finally {
        // The finally block still releases the caller when sending or awaiting throws.
        finish()
    }
}
