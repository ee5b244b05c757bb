// The snapshot entry point the Kotlin files call; state reads and writes are unnamed.MutableState's.
package androidx.compose.runtime.snapshots

object Snapshot {
    /**
     * Runs block without recording the states it reads for the scope or flow that is observing; inline, so that the block
     * may return from its caller (ColorUtils.withRenderContext does).
     */
    inline fun <T> withoutReadObservation(block: () -> T): T {
        val previous = unnamed.MutableState.swapObserver(unnamed.MutableState.IGNORE)
        try {
            return block()
        } finally {
            unnamed.MutableState.swapObserver(previous)
        }
    }
}
