package unnamed

import unnamed.ChatRepository.Companion.toUserError

/*
 * A session's history as its load (HistoryFetchCoroutine's fetchHistory, which AgentSessionRepository.loadSession
 * runs) reads it: an events page's entries as the transcript, and a failure as the computer's error and its message.
 */

/**
 * Session id's history load (fetchHistory), then another when one was asked for while it ran (loadSession): a reconnect's
 * snapshot asks, and the page that ran may have been read before an event the link then missed.
 */
suspend fun AgentSessionRepository.loadHistory(id: String) {
    fetchHistory(id)
    if (historyReloads.remove(id)) loadSession(id)
}

/** An events page's entries as the transcript (GET /v1/sessions/{id}/events); an entry that can't be read is left out. */
internal fun Any?.loadParts(): List<ChatPart> {
    val events = (this as? org.json.JSONObject)?.optJSONArray("events") ?: return emptyList()
    val parts = ArrayList<ChatPart>(events.length())
    for (i in 0 until events.length()) {
        val event = events.optJSONObject(i) ?: continue
        try {
            parts.add(ModelMapper.parseTimelineEvent(event))
        } catch (unreadable: RuntimeException) {
            // An entry without an id is not shown.
        }
    }
    return parts
}

/** An older page's entries (fetchPage), read as the history's. */
internal fun Any?.loadPageParts(): List<ChatPart> = loadParts()

/** A failed load as the computer's error: itself, or a server error that carries it. */
internal fun Throwable.toApiFailure(): ApiException = this as? ApiException ?: ApiException(ConnectionErrorKind.Server, cause = this)

/** The message a failed load shows: the server's, else the given text (ChatRepository.toUserError). */
internal fun errorMessage(failure: Throwable, fallbackRes: Int): String = failure.toUserError(fallbackRes).message ?: ""
