// The snapshot entry point the Kotlin files call; state reads and writes are unnamed.MutableState's.
package androidx.compose.runtime.snapshots

object Snapshot {
    /** Runs block without recording the states it reads for the scope or flow that is observing. */
    fun <T> withoutReadObservation(block: () -> T): T = unnamed.MutableState.observeReads(unnamed.MutableState.IGNORE, block)
}
