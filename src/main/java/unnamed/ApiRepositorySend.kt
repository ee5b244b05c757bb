package unnamed

import org.json.JSONObject

/**
 * A prompt with its files sent as SubmitRequestJob sends it (startSession): the session the computer answers with (a
 * new session's id, or the reply's session.id; else the id it went into), or the call's failure; a refusal of a busy
 * session (409) is a notice that holds the text, which the composer offers to send again.
 */
suspend fun ApiRepository.sendMessage(id: String, text: String, items: List<*>, enabled: Boolean): Result<String> = try {
    // While the computer is away the message waits in the offline queue (shown in its chat), sent once it is back; with
    // its session's folder and mode, where it starts a new session if the computer has lost that one.
    if (this is AgentSessionRepository && !isConnected) {
        val session = getSession(id)
        Result.success(chat.queue.enqueue(id, text, session?.cwd, session?.mode, "q_" + java.util.UUID.randomUUID(), items).session)
    } else when (val value = startSession(id, text, items, enabled)) {
        is ResultFailure -> Result.failure(if (NetworkErrors.classify(value.exception).status == 409) NoticeException(text) else value.exception)
        is String -> Result.success(value)
        is JSONObject -> Result.success(value.optJSONObject("session")?.optString("id", id) ?: id)
        else -> Result.success(id)
    }
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
