package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

class ElapsedTicker(
    private val startAt: Long?,
    private val startTime: Long,
    private val running: Boolean,
) {

    // Publishes the milliseconds elapsed since startTime (never negative), refreshed every second while running.
    suspend fun run(sink: ProduceStateScope<Long>) {
        // The first value is measured from startAt when given; every later tick uses the current
        // clock.
        val base = startAt ?: System.currentTimeMillis()
        sink.value = (base - startTime).coerceAtLeast(0)
        // When not running, one value is published and nothing is refreshed.
        if (!running) return
        while (true) {
            delay(1000)
            sink.value = (System.currentTimeMillis() - startTime).coerceAtLeast(0)
            if (!running) break
        }
    }
}
