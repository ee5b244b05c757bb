package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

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
        choreographer: Choreographer,
        dispatcher: FrameDispatcher
    ) {
        kind = 0
        source = choreographer
        target = dispatcher
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override suspend fun awaitFrame(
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

            // Kinds 1 and 2 are constructed by no file: they wait in FrameAwaiter.2.kt.
            else -> null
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
