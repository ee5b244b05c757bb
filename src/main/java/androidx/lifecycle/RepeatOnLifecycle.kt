// androidx.lifecycle's names as the Kotlin files import them, over the project's own Lifecycle.
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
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

/** The lifecycle's state now and each one it moves to (androidx's currentStateFlow); observing happens on the main thread. */
val unnamed.Lifecycle.currentStateFlow: Flow<LifecycleState>
    get() = callbackFlow {
        val observer = EventListener { _, _ -> trySend(state) }
        addObserver(observer)
        trySend(state)
        awaitClose { removeObserver(observer) }
    }.flowOn(MainDispatchers.main.immediate).distinctUntilChanged()

/** Whether this state is state or later. */
fun LifecycleState.isAtLeast(state: LifecycleState): Boolean = this >= state
