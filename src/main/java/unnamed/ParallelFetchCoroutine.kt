package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Starts one job per entry of [urls] and returns the first non-null result
 * they report, then cancels all jobs.
 */
suspend fun parallelFetch(
    urls: List<String>,
    client: HttpClientConfig,
    timeoutMs: Long,
    parseResponse: (HttpClientConfig, String) -> String?,
): String? = coroutineScope {
    // Capacity equals the job count, so every send completes without waiting for the receiver.
    val results = Channel<String?>(urls.size)
    val jobs = urls.map { url ->
        launch {
            val result = try {
                withTimeoutOrNull(timeoutMs) { runInterruptible(Dispatchers.IO) { parseResponse(client, url) } }
            } catch (_: Exception) {
                null
            }
            results.send(result)
        }
    }

    var winner: String? = null
    var remaining = urls.size
    // Stops at the first non-null result; with empty urls, returns null.
    while (winner == null && remaining > 0) {
        winner = results.receive()
        remaining--
    }
    // Cancel all jobs, finished or not
    jobs.forEach { it.cancel() }
    winner
}
