package unnamed

import android.content.Context

/**
 * The chat's view model as UploadRetryCoroutine's retryUploads calls it: the link's state, the messages queued to
 * send while the computer was away, the send of one, and the notices shown to the user. No file of the first commit
 * holds it; it is written as these calls alone.
 */
interface ChatViewModel {
    val context: Context
    val uiState: UiState
    val userMessages: UserMessages
    val pendingQueue: SendQueue

    /** Whether a retry of the queue runs (retryUploads clears it when it ends). */
    var isRetrying: Boolean

    /** Sends a queued message to its conversation: the answer, or the failure (a SendRejectedException or an ApiException). */
    suspend fun sendPendingMessage(conversationId: String, text: String, attachments: List<*>?, confirmed: Boolean, clientId: String): Result<*>

    /** What the chat shows: the link to the computer. */
    interface UiState {
        val connectionStatus: ConnectionState
    }

    /** The notices the user is shown (a snackbar's). */
    fun interface UserMessages {
        fun post(text: String)
    }

    /** The messages waiting to be sent, each idle, being sent, or sent (then gone). */
    interface SendQueue {
        var items: List<QueuedSend>

        /** The messages waiting, in their order. */
        fun snapshot(): List<QueuedSend>

        /** Marks the message as being sent: false when it is not idle (being sent already, or gone). */
        fun tryMarkSending(id: String): Boolean

        fun markSent(id: String)

        fun markIdle(id: String)
    }
}

/** A message queued to send: its client id, its conversation, the text and files, and the session it goes to (null: a new one). */
data class QueuedSend(
    val id: String,
    val conversationId: String,
    val text: String,
    val attachments: List<*>?,
    val sessionId: String?,
)

/** The computer refused the message itself (a send that trying again will not mend). */
class SendRejectedException(message: String?) : Exception(message)
