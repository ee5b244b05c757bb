package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs blocks one at a time by priority: a run of the same or a higher priority cancels the one in progress, a lower
 * one is refused with a CancellationException (a node's timed runs, PriorityMutex; a scroller's moves, Mutator).
 */
open class PriorityRuns<P : Comparable<P>> {
    private val mutex = Mutex()
    private var running: Pair<P, Job>? = null

    suspend fun <R> exclusive(priority: P, block: suspend () -> R): R {
        val job = coroutineContext[Job]!!
        synchronized(this) {
            val current = running
            if (current != null && current.first > priority) throw CancellationException("A run of higher priority is in progress")
            running = priority to job
            current?.second?.cancel()
        }
        try {
            return mutex.withLock { block() }
        } finally {
            synchronized(this) { if (running?.second === job) running = null }
        }
    }

    /** Waits at most [timeoutMs] for the run in progress to end, cancelling it first when [cancel] is set. */
    suspend fun stop(timeoutMs: Long, cancel: Boolean) {
        val job = synchronized(this) { running?.second } ?: return
        if (cancel) job.cancel()
        withTimeoutOrNull(timeoutMs) { job.join() }
    }
}

/** A node's timed runs (TimedWaitCoroutine.kt's `events`): blocks run on [scope], by InputMode's order. */
class PriorityMutex(val scope: StateScope = StateScope(TimedState())) : PriorityRuns<InputMode>() {
    suspend fun runWithPriority(priority: InputMode, block: ContentLambda9): Any? =
        exclusive(priority) { suspendCoroutineUninterceptedOrReturn<Any?> { caller -> block.invoke(scope, caller) } }
}

/** Waits at most [timeoutMs] for [events]' run in progress to end. */
suspend fun waitFor(events: PriorityMutex, timeoutMs: Long) = events.stop(timeoutMs, false)
