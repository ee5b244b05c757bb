package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.delay
// The chat's link state is the computer's connection state.
import unnamed.ConnectionState as ConnectionStatus

/**
 * Sends queued messages while connected. A conversation whose message could not
 * be sent is skipped for the rest of the round; rounds with errors are repeated
 * up to four times, 20 seconds apart.
 */
suspend fun ChatViewModel.retryUploads() {
    val messages = userMessages
    val queue = pendingQueue
    try {
        var attempt = 0
        // At most four rounds run in total, and only while connected.
        while (uiState.connectionStatus == ConnectionStatus.Connected && attempt < 4) {
            val failedConversations = HashSet<String>()
            var hadError = false

            while (uiState.connectionStatus == ConnectionStatus.Connected) {
                // Each round skips conversations already marked failed, so later messages in the
                // same conversation keep their order; the round ends when none are left.
                val next = queue.snapshot().firstOrNull { it.conversationId !in failedConversations } ?: break
                // A message that cannot be claimed blocks its conversation for the rest of the
                // round.
                if (!queue.tryMarkSending(next.id)) {
                    failedConversations.add(next.conversationId)
                    continue
                }
                val error = sendPendingMessage(
                    next.conversationId,
                    next.text,
                    next.attachments,
                    false,
                    next.id,
                ).exceptionOrNull()
                when {
                    error == null -> queue.markSent(next.id)
                    // A rejected send is skipped but does not cause another round.
                    error is SendRejectedException -> {
                        queue.markIdle(next.id)
                        failedConversations.add(next.conversationId)
                    }
                    error !is ApiException -> {
                        queue.markIdle(next.id)
                        failedConversations.add(next.conversationId)
                        hadError = true
                    }
                    // The conversation is not marked failed, so the same message is retried at
                    // once without a session.
                    error.statusCode == 404 && error.errorCode == "no_session" -> {
                        queue.markIdle(next.id)
                        val id = next.id
                        queue.items = queue.items.map { if (it.id == id) it.copy(sessionId = null) else it }
                    }
                    // The message is retried within the same round, without its attachments.
                    error.errorCode == "attachment_gone" -> {
                        queue.markIdle(next.id)
                        val id = next.id
                        queue.items = queue.items.map { if (it.id == id) it.copy(attachments = null) else it }
                        messages.post(context.getString(R.string.waiting_files_gone))
                    }
                    !error.isFatal -> {
                        queue.markIdle(next.id)
                        failedConversations.add(next.conversationId)
                        // Only the first round reports the error to the user
                        if (attempt == 0) {
                            messages.post(error.message ?: "")
                        }
                        hadError = true
                    }
                    else -> {
                        // A fatal error ends every round; the finally block still resets
                        // isRetrying.
                        queue.markIdle(next.id)
                        return
                    }
                }
            }

            // A round with no retryable errors ends the loop without waiting.
            if (!hadError) break
            attempt++
            delay(20_000L)
        }
    } finally {
        // Runs on normal exit, early return and cancellation alike.
        isRetrying = false
    }
}

/** The HTTP status of the failed call (0 without one). */
private val ApiException.statusCode: Int get() = status

/**
 * Whether no later try can mend the failure: the computer no longer takes this phone (its pairing or certificate) or
 * the address is not one it may use. The other kinds (no network, the computer away or busy) may pass another time.
 */
private val ApiException.isFatal: Boolean
    get() = kind == ConnectionErrorKind.Unauthorized || kind == ConnectionErrorKind.CodeExpired ||
        kind == ConnectionErrorKind.Tls || kind == ConnectionErrorKind.Cleartext
