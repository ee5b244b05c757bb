package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * One mover of a scrolling container at a time (RequestAnimator's): a new mutate cancels the one running unless
 * that one has the higher priority, in which case the new one is cancelled; the block runs once the other has ended.
 */
class Mutator : PriorityRuns<MutatePriority>() {
    suspend fun <R> mutate(priority: MutatePriority, block: suspend CoroutineScope.() -> R): R = coroutineScope {
        exclusive(priority) { block() }
    }
}
