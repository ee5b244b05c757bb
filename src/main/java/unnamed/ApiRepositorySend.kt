package unnamed

import org.json.JSONObject

/**
 * A prompt with its files sent as SubmitRequestJob sends it (startSession): the session the computer answers with (a
 * new session's id, or the reply's session.id; else the id it went into), or the call's failure.
 */
suspend fun ApiRepository.sendMessage(id: String, text: String, items: List<*>, enabled: Boolean): Result<String> = try {
    when (val value = startSession(id, text, items, enabled)) {
        is ResultFailure -> Result.failure(value.exception)
        is String -> Result.success(value)
        is JSONObject -> Result.success(value.optJSONObject("session")?.optString("id", id) ?: id)
        else -> Result.success(id)
    }
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
