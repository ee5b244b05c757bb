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

/**
 * A message queued to send as retryUploads reads it: the offline queue's message (OfflineQueue), whose session is its
 * conversation and whose files are its attachments.
 */
typealias QueuedSend = ChatMessage

val ChatMessage.conversationId: String get() = session

val ChatMessage.attachments: List<FileAttachment> get() = files

/**
 * The message once the computer has no session of its id: gone with its session (ended), sent again without it, as a new
 * session in the folder it was written in (ComputerChat.sendPendingMessage).
 */
fun ChatMessage.copy(sessionId: String?): ChatMessage = copy(ended = sessionId == null)

/** The message once its files are gone from the computer: its text alone. */
fun ChatMessage.copy(attachments: List<*>?): ChatMessage = copy(files = attachments.orEmpty().filterIsInstance<FileAttachment>())

/** The computer refused the message itself (a send that trying again will not mend). */
class SendRejectedException(message: String?) : Exception(message)

/**
 * The paired computer's chat as retryUploads takes it (AgentSessionRepository's chat): its link, the messages sent while
 * the computer was away (OfflineQueue, stored in the app's files), their send as a prompt, and the app's notices.
 */
class ComputerChat(private val repository: AgentSessionRepository) : ChatViewModel {
    override val context: Context get() = repository.context
    override val uiState = object : ChatViewModel.UiState {
        override val connectionStatus: ConnectionState get() = repository.connectionState
    }
    override val userMessages = ChatViewModel.UserMessages { repository.toaster.show(it) }
    val queue = OfflineQueue(object : TextStorage {
        val file = java.io.File(context.filesDir, "offline-queue.json")

        override fun read(): String? = if (file.exists()) file.readText() else null

        override fun write(text: String) = file.writeText(text)
    })

    /** The queue as retryUploads works through it: the messages in order, those gone with their session too, each claimed while sent. */
    override val pendingQueue = object : ChatViewModel.SendQueue {
        @Suppress("UNCHECKED_CAST")
        override var items: List<QueuedSend>
            get() = queue.content as List<ChatMessage>
            set(value) = queue.replaceMessages(ArrayList(value))

        override fun snapshot() = items

        override fun tryMarkSending(id: String) = queue.markInFlight(id)

        override fun markSent(id: String) = queue.completeMessage(id)

        override fun markIdle(id: String) = queue.release(id)
    }
    override var isRetrying = false

    /**
     * A prompt into its session; one whose session is gone starts a new session in its folder with its permission mode
     * (NewSessionRequest, as the new-session sheet's), which the messages after it in that chat then go to.
     */
    override suspend fun sendPendingMessage(conversationId: String, text: String, attachments: List<*>?, confirmed: Boolean, clientId: String): Result<*> = try {
        val gone = queue.findMessage(clientId)?.takeIf { it.ended }
        val sent = if (gone == null) repository.startSession(conversationId, text, attachments.orEmpty(), false)
        else repository.createSession(NewSessionRequest(gone.cwd, false, text, "claude", null, null, null, gone.mode))
        if (sent is ResultFailure) throw sent.exception
        if (gone != null) pendingQueue.items = pendingQueue.items.map { if (it.session == conversationId) it.copy(session = sent as String, ended = false) else it }
        Result.success(sent)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        // A refusal (an HTTP error the call throws) as retryUploads reads it: its status and the computer's code.
        Result.failure<Any>(NetworkErrors.classify(e))
    }
}
