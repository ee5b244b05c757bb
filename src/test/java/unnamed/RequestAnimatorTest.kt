package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A frame clock for the tests' runs: each frame 16 ms after the last. */
internal object TestFrames : MonotonicFrameClock {
    private var time = 0L

    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitFrame(onFrame: Function1<*, *>): Any? {
        time += 16_000_000L
        return (onFrame as (Long) -> Any?)(time)
    }
}

/** A scrolling container's bring-into-view: the run (CancellableJobRunner) scrolls until the rectangle shows. */
class RequestAnimatorTest {
    @Test
    fun aRectangleBelowIsScrolledUpToTheWindowsEndAndOneAboveDownToItsStart() = runBlocking(TestFrames) {
        val state = ScrollState()
        state.maxValue = 1000
        val animator = RequestAnimator()
        animator.measured(state, false, 100)
        animator.bringIntoView(this, RectF2(0f, 300f, 10f, 350f))
        assertEquals(250, state.value)
        animator.bringIntoView(this, RectF2(0f, 40f, 10f, 60f))
        assertEquals(40, state.value)
        assertFalse(animator.running)
        assertEquals(0, animator.requests.requests.size)
    }
}
