package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * FrameAwaiter's kinds 1 (a request enqueued on a holder, the broadcast clock) and 2 (a clock behind a latch), moved
 * unchanged: no file constructs either, and they stand on names (Source2, FrameRequest, the holder's enqueue, the
 * latch's isOpen and awaiters) that exist nowhere or only in another sense.
 */
class FrameAwaiterPart2 {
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
        inner: FrameAwaiter
    ) {
        kind = 2
        source = inner
        target = ScopeState(1)
    }

    suspend fun awaitFrame(
        onFrame: Function1<*, *>
    ): Any? {
        return when (kind) {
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
                            latch.awaiters.add(continuation)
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
