/*
 * Runs androidx's Animatable on TestFrames, a frame clock passed as the coroutine context. It
 * checks that a 160 ms tween moves the value upward one frame at a time and that the default
 * spring brings it back to rest.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The carried animatable (androidx's Animatable): a tween and its default spring, run on the frame clock. */
class AnimatedValueStateTest {
    @Test
    fun aTweenMovesTheValueFrameByFrameToItsTargetAndTheDefaultSpringSettlesBack() = runBlocking(TestFrames) {
        val animatable = Animatable<Float, AnimationVector1D>(0f)
        val seen = ArrayList<Float>()
        // The block runs once per frame, so seen records each value the tween produced.
        animatable.animateTo(1f, tween(160)) { seen.add(value as Float) }
        assertEquals(1f, animatable.value as Float, 0f)
        // Ten values over 160 ms follow from TestFrames' spacing of frames.
        assertEquals(10, seen.size)
        // Each value is strictly greater than the one before, so no frame repeats or steps back.
        assertTrue(seen.zipWithNext().all { (a, b) -> a < b })
        animatable.animateTo(0f)
        assertEquals(0f, animatable.value as Float, 0f)
        // Once animateTo returns, the spring has settled and the animatable no longer counts as
        // running.
        assertFalse(animatable.isRunning.value as Boolean)
    }
}
