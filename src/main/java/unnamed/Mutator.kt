package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One mover of a scrolling container at a time (RequestAnimator's): a new mutate cancels the one running unless
 * that one has the higher priority, in which case the new one is cancelled; the block runs once the other has ended.
 */
class Mutator {
    private val mutex = Mutex()
    private var current: Pair<MutatePriority, Job>? = null

    suspend fun <R> mutate(priority: MutatePriority, block: suspend CoroutineScope.() -> R): R = coroutineScope {
        val running = current
        if (running != null && running.first > priority) throw CancellationException("a mutation of higher priority runs")
        running?.second?.cancel()
        val mine = priority to coroutineContext.job
        current = mine
        mutex.withLock {
            try {
                block()
            } finally {
                if (current === mine) current = null
            }
        }
    }
}
