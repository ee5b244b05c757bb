package unnamed

import kotlinx.coroutines.delay

/** How long the widget shows that an answer to requestId failed before the ask shows plainly again. */
const val FAILURE_SHOWN_MS = 5000L

/**
 * After an answer from a widget or a notification failed (PermissionRequestCoroutine), the widget
 * shows the failure for a while; then the ask is shown as unanswered, unless another answer
 * changed its state meanwhile.
 */
suspend fun FailureNotice(requestId: String) {
    delay(FAILURE_SHOWN_MS)
    if (WidgetManager.projectCache.remove(requestId, PermissionState.Failed)) {
        WidgetManager.refresh()
    }
}
