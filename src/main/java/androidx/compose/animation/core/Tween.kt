package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos

/** Maps an animation's elapsed fraction (0..1) to its progress (0..1). */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** An easing along the cubic Bézier curve from (0, 0) to (1, 1) with the two control points given. */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    // The curve's x is increasing in t, so t for the fraction is found by halving the interval.
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(24) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }
}

/** Starts fast and settles slowly: the easing a tween has unless it is given another. */
val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

/** How a value animates to its target. */
interface AnimationSpec<T>

/** From the start to the target in durationMillis, after delayMillis, along the easing. */
open class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T>, unnamed.TimedSpec, unnamed.ModifierState2

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** The tween's fraction (0 to 1) elapsedMillis after its start: 0 through its delay, 1 from its end on. */
fun TweenSpec<*>.fractionAt(elapsedMillis: Float): Float =
    if (durationMillis <= 0) 1f else ((elapsedMillis - delay) / durationMillis).coerceIn(0f, 1f)

/**
 * Runs the tween on the frame clock from the next frame: step gets the eased progress of each frame, 1 on the
 * last one, and stops the run early by returning false.
 */
suspend fun TweenSpec<*>.runFrames(step: (progress: Float) -> Boolean) {
    val start = withFrameNanos { it }
    while (true) {
        val fraction = fractionAt((withFrameNanos { it } - start) / 1_000_000f)
        if (!step(if (fraction >= 1f) 1f else easing.transform(fraction)) || fraction >= 1f) return
    }
}
