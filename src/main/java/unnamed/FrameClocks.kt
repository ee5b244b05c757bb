package unnamed

import kotlin.coroutines.CoroutineContext

/** frameClockOf under the name RefreshSuspendLambda calls it by. */
object FrameClocks {
    fun clockOf(context: CoroutineContext): MonotonicFrameClock = frameClockOf(context)
}
