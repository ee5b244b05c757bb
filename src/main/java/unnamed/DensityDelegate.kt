/*
 * Lets a Compose Density be passed wherever one is expected while also carrying a
 * finished/cancelled flag pair guarded by a lock. runLocked takes the lock and clears both flags,
 * markFinished sets finished and releases the lock, and awaitIdle reports finished once that
 * release happens.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.sync.Mutex

// Forwards every Density member to the wrapped density; the mutex lets a caller
// wait in awaitIdle until markFinished runs.
class DensityDelegate(
    private val delegate: Density
) : Density {

    private var finished: Boolean = false
    /**
     * Set from outside; when it is true, awaitIdle returns at once without touching the lock.
     */
    @JvmField var cancelled: Boolean = false
    @JvmField val mutex = EventQueue()

    override val density: Float get() = delegate.density

    override val fontScale: Float get() = delegate.fontScale

    fun markFinished() {
        finished = true
        // Unlocking only a held lock lets markFinished run more than once, or without runLocked,
        // without unlocking an unheld lock.
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    suspend fun runLocked() {
        mutex.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitIdle(): Boolean {
        if (!finished && !cancelled) {
            // Locking and then unlocking at once only waits for the current holder's release,
            // without keeping the lock.
            mutex.lock()
            mutex.unlock()
        }

        // False when awaitIdle returned because cancelled was set, or when no wait happened and
        // nothing has finished.
        return finished
    }

    override fun Float.toDp(): Dp = with(delegate) { toDp() }

    override fun Int.toDp(): Dp = with(delegate) { toDp() }

    override fun Dp.toPx(): Float = with(delegate) { toPx() }

    override fun Dp.roundToPx(): Int = with(delegate) { roundToPx() }

    override fun TextUnit.toDp(): Dp = with(delegate) { toDp() }

    override fun Dp.toSp(): TextUnit = with(delegate) { toSp() }

    override fun TextUnit.toPx(): Float = with(delegate) { toPx() }

    override fun DpSize.toSize(): Size = with(delegate) { toSize() }

    override fun Size.toDpSize(): DpSize = with(delegate) { toDpSize() }
}
