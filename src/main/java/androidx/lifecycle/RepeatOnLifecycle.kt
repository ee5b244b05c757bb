// androidx.lifecycle's names as the Kotlin files import them, over the project's own Lifecycle.
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.EventListener
import unnamed.LifecycleEvent
import unnamed.LifecycleState
import unnamed.MainDispatchers

typealias Lifecycle = unnamed.Lifecycle

/**
 * Runs block each time the lifecycle reaches state and cancels it when the lifecycle falls below it
 * again; returns once the lifecycle is destroyed. Observing happens on the main thread.
 */
suspend fun unnamed.Lifecycle.repeatOnLifecycle(state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
    require(state != LifecycleState.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (this.state == LifecycleState.DESTROYED) return
    val up = when (state) {
        LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
        LifecycleState.STARTED -> LifecycleEvent.ON_START
        else -> LifecycleEvent.ON_RESUME
    }
    val down = when (state) {
        LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
        LifecycleState.STARTED -> LifecycleEvent.ON_STOP
        else -> LifecycleEvent.ON_PAUSE
    }
    coroutineScope {
        withContext(MainDispatchers.main.immediate) {
            if (this@repeatOnLifecycle.state == LifecycleState.DESTROYED) return@withContext
            var job: Job? = null
            var observer: EventListener? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = EventListener { _, event ->
                        if (event == up) job = this@coroutineScope.launch(block = block)
                        if (event == down) {
                            job?.cancel()
                            job = null
                        }
                        if (event == LifecycleEvent.ON_DESTROY) continuation.resume(Unit)
                    }
                    addObserver(observer!!)
                }
            } finally {
                job?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}
