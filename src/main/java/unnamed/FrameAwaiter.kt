package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
// Kind 1 (a broadcast clock): its holder is a ScopeState (a lock and a list of the waiting requests), the callback it is
// given (Source2) runs when a first request waits, and a request is a FrameClockRequest.
import unnamed.Provider2 as Source2
import unnamed.ScopeState
import unnamed.ScopeState as ChatRepositoryHolder
import unnamed.FrameClockRequest as FrameRequest

/**
 * Frame-clock context element with three modes picked by the constructor, stored in kind: 0 waits
 * on a Choreographer, 1 enqueues a request on a holder, 2 waits for a latch and then delegates to
 * a wrapped FrameAwaiter.
 */
class FrameAwaiter : MonotonicFrameClock {
    val kind: Int
    val source: Any
    val target: Any

    constructor(
        source: Source2
    ) {
        kind = 1
        this.source = source
        target = ChatRepositoryHolder(0)
    }

    constructor(
        choreographer: Choreographer,
        dispatcher: FrameDispatcher
    ) {
        kind = 0
        source = choreographer
        target = dispatcher
    }

    constructor(
        inner: FrameAwaiter
    ) {
        kind = 2
        source = inner
        target = ScopeState(1)
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override
    suspend fun awaitFrame(
        onFrame: Function1<*, *>
    ): Any? {
        return when (kind) {
            0 -> {
                val dispatcher = target as FrameDispatcher
                cancellableCoroutine { continuation ->
                    val frameCallback = FrameResultCallback(
                        continuation,
                        this@FrameAwaiter,
                        Mapper2 { (onFrame as (Any?) -> Any?)(it) }
                    )
                    // The dispatcher already drives this choreographer, so queue the callback there.
                    if (dispatcher.handler == source as Choreographer) {
                        // The dispatcher's own frame callback is posted only while
                        // frameCallbackPosted is false, so queuing many callbacks before the next
                        // frame posts it once.
                        synchronized(dispatcher.lock) {
                            dispatcher.runnableQueue.add(frameCallback)
                            if (!dispatcher.frameCallbackPosted) {
                                dispatcher.frameCallbackPosted = true
                                dispatcher.handler.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Removal takes the same lock as the add, so the queue no longer holds a
                        // callback whose coroutine was cancelled.
                        continuation.invokeOnCancellation {
                            synchronized(dispatcher.lock) {
                                dispatcher.runnableQueue.remove(frameCallback)
                            }
                        }
                    } else {
                        (source as Choreographer).postFrameCallback(frameCallback)
                        continuation.invokeOnCancellation {
                            (source as Choreographer).removeFrameCallback(frameCallback)
                        }
                    }
                }
            }

            1 -> {
                suspendCancellableCoroutine<Any?> { continuation ->
                    val holder = target as ChatRepositoryHolder
                    val frameRequest = FrameRequest()
                    frameRequest.continuation = continuation
                    frameRequest.onFrame = onFrame
                    val handle = holder.enqueue(frameRequest, source as Source2)
                    // Cancelling the waiting coroutine cancels the enqueued request through its
                    // handle.
                    continuation.invokeOnCancellation { handle.cancel() }
                }
            }

            else -> {
                val latch = target as ScopeState
                // The flag is read under the lock; an already open latch skips suspension
                // entirely.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                // Wait until the latch opens before delegating to the wrapped clock.
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            // The continuation stays in awaiters until something else resumes it
                            // or cancellation removes it.
                            if (latch.isOpen) continuation.resume(Unit) else latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(continuation)
                            }
                        }
                    }
                }
                (source as FrameAwaiter).awaitFrame(onFrame)
            }
        }
    }
}

/**
 * kotlinx's suspendCancellableCoroutine with the project's CancellableCoroutine (kotlinx's CancellableContinuationImpl,
 * which FrameResultCallback resumes) as the continuation that block is given.
 */
@Suppress("UNCHECKED_CAST")
private suspend inline fun cancellableCoroutine(crossinline block: (CancellableCoroutine) -> Unit): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        val continuation = CancellableCoroutine(1, caller.intercepted())
        continuation.w()
        block(continuation)
        continuation.u()
    }

/** A frame request of FrameAwaiter kind 1: the waiting coroutine and its frame callback, while it waits in a holder. */
class FrameClockRequest {
    var continuation: CancellableContinuation<Any?>? = null
    var onFrame: Function1<*, *>? = null
    var holder: ScopeState? = null

    /** Takes the request out of its holder's list (its coroutine was cancelled). */
    fun cancel() {
        val holder = holder ?: return
        synchronized(holder.lock) { holder.awaiters.remove(this) }
    }
}

/** Queues request in FrameAwaiter kind 1's holder; onFirst runs when it is the first one waiting. */
private fun ChatRepositoryHolder.enqueue(request: FrameRequest, onFirst: Source2): FrameRequest {
    request.holder = this
    val first = synchronized(lock) { awaiters.add(request); awaiters.size == 1 }
    if (first) onFirst.invoke()
    return request
}

/** A latch (FrameAwaiter kind 2's ScopeState(1)) is open while active; the coroutines waiting for it are its listeners. */
private val ScopeState.isOpen: Boolean get() = active

@Suppress("UNCHECKED_CAST")
private val ScopeState.awaiters: MutableList<Any?> get() = listeners as MutableList<Any?>
