package unnamed

import kotlin.coroutines.coroutineContext

/** Runs a [ValueMapper] through the frame clock of the current coroutine context. */
class SuspendRunner {
    /**
     * Suspends until withFrame returns and passes its result through unchanged.
     */
    suspend fun run(): Any? = frameClockOf(coroutineContext).withFrame(ValueMapper(0))
}
