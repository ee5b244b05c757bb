package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Runs a spring (its damping ratio and stiffness) on the frame clock from the next frame, each component of the
 * vector on its own (SpringSolver) from its value and velocity to its target: values and velocities are moved in
 * place each frame and step is told the frame's time; a false step stops the run early. It has settled when every
 * component is within its threshold (0.01 where none is given) of the target and moves slower than that a second,
 * and then it stands on the target.
 */
suspend fun runSpringFrames(
    dampingRatio: Float, stiffness: Float, values: FloatArray, velocities: FloatArray, targets: FloatArray,
    thresholds: FloatArray?, step: (frameTimeNanos: Long) -> Boolean,
) {
    val solver = unnamed.SpringSolver()
    solver.dampingRatio = dampingRatio
    solver.naturalFrequency = sqrt(stiffness.toDouble())
    var last = withFrameNanos { it }
    while (true) {
        val now = withFrameNanos { it }
        var settled = true
        for (i in values.indices) {
            solver.target = targets[i]
            val next = solver.solve(values[i], velocities[i], (now - last) / 1_000_000L)
            values[i] = Float.fromBits((next ushr 32).toInt())
            velocities[i] = Float.fromBits(next.toInt())
            val threshold = thresholds?.get(i) ?: 0.01f
            if (abs(targets[i] - values[i]) > threshold || abs(velocities[i]) > threshold) settled = false
        }
        last = now
        if (settled) {
            targets.copyInto(values)
            velocities.fill(0f)
        }
        if (!step(now) || settled) return
    }
}

/** A spring of the damping ratio and stiffness, settling within the threshold (the carried transitions' spec). */
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>
