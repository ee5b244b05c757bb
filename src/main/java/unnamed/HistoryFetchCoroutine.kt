/*
 * Loads a session's event history through the API client, parses it on the default dispatcher and
 * publishes it to the session's message flow. fetchHistory does the first load: it folds in
 * buffered messages, drains the pending queue and resolves references. fetchPage reloads with a
 * given limit and joins the result to the messages already shown. Both rethrow cancellation and
 * clear their loading marker in finally, so a later load can start.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.pelritra.hypernova.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import unnamed.ChatRepository.Companion.toUserError as toErrorResult
import unnamed.ConnectionErrorKind as ErrorKind
import unnamed.NoticePart as ReferencingMessage

suspend fun AgentSessionRepository.fetchHistory(id: String) {
    try {
        // Uses the limit stored by an earlier fetchPage call, or 200 on a first load.
        val limit = backoffMillis[id] ?: 200
        val n = limit
        val jsonObject = apiClient2.getJson(sessionEventsPath(id, n), 32L * 1024 * 1024)
        val parsedParts = withContext(Dispatchers.Default) { jsonObject.loadParts() }
        // A full page means older events may exist; for example, 200 parsed with a limit of 200
        // sets the flag to true.
        flags[id] = parsedParts.size >= limit
        var merged = parsedParts
        // Messages buffered for this id during the load are merged into the parsed list, and the
        // buffer is dropped.
        histories.remove(id)?.forEach { pending -> merged = mergeMessage(merged, pending) }
        messageFlow(id).value = merged
        hydratedSessions += id
        error.remove(id)
        // Drain the session's pending queue against the loaded history, one position at a time.
        val queue = pendingQueues[id]
        if (queue != null) {
            var pending = queue.value
            val size = merged.size
            var index = 0
            while (index < size && pending.isNotEmpty()) {
                pending = consumePendingQueue(id, pending, merged, index)
                index++
            }
            // The identity check writes the queue only when draining produced a new list.
            if (pending !== queue.value) {
                queue.value = pending
            }
        }
        merged.forEachIndexed { index, message ->
            if (message is ReferencingMessage && message.reference != null) {
                resolveReference(id, message.reference, merged, index)
            }
        }
        settleReceived(id, merged)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        histories.remove(id)
        val failure = t.toApiFailure()
        // Unauthorized failures go to the certificate handler instead of being stored as a
        // per-session error.
        if (failure.kind == ErrorKind.Unauthorized) {
            reportDeviceCertError()
        } else {
            val message = errorMessage(failure, R.string.err_history)
            error[id] = message
            // The error is shown in the session store only when messages are already visible.
            if (messageFlow(id).value.isNotEmpty()) {
                sessionStore.showError(message)
            }
        }
    } finally {
        historyLoading.remove(id)
    }
}

private suspend fun AgentSessionRepository.fetchPage(limit: Int, id: String) {
    try {
        val jsonObject = apiClient2.getJson(sessionEventsPath(id, limit), 32L * 1024 * 1024)
        val loaded = withContext(Dispatchers.Default) { jsonObject.loadPageParts() }
        val flow = messageFlow(id)
        val current = flow.value
        val firstId = current.firstOrNull()?.id
        val index = if (firstId != null) loaded.indexOfFirst { it.id == firstId } else -1
        // Join the loaded page with what is already shown, without duplicating entries.
        flow.value = when {
            // With no current messages, the page replaces the list.
            firstId == null -> loaded
            // If the current first id is at index 2 of [a,b,c,d], only a and b are prepended. With
            // no overlap, current items are kept only if they are absent from the page and no
            // older than its last timestamp.
            index >= 0 -> loaded.subList(0, index) + current
            else -> loaded + current.filter { message ->
                loaded.none { it.id == message.id } &&
                    message.timestamp >= (loaded.lastOrNull()?.timestamp ?: 0L)
            }
        }
        // Remembers the limit so that the next fetchHistory requests the same page size.
        backoffMillis[id] = limit
        flags[id] = loaded.size >= limit
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        sessionStore.showError(t.toErrorResult(R.string.err_history).message ?: "")
    } finally {
        pageLoading.remove(id)
    }
}

private suspend fun View.hapticFeedback(state: HapticState, width: Int) {
    // Fires only when width passes the highest level recorded so far, so each new maximum buzzes
    // once.
    if (width > state.maxLevel) {
        state.maxLevel = width
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        delay(140L)
        // REJECT exists only from API 30; older devices repeat LONG_PRESS.
        val constant = if (Build.VERSION.SDK_INT >= 30) {
            HapticFeedbackConstants.REJECT
        } else {
            HapticFeedbackConstants.LONG_PRESS
        }
        performHapticFeedback(constant)
    }
}
