package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.runSpringFrames
import androidx.compose.animation.core.tween

/**
 * A value animated on the frame clock, as HypernovaCoroutine's kind 9 calls it (`q11.y`, an import alias there, since
 * the build's q11 is a Java class): from 0 to targetValue along the tween that the spec describes (its duration,
 * delay and easing), each frame's value handed to the sink.
 */
object TweenRunner {
    suspend fun y(targetValue: Float, spec: LayoutSpecFactory, sink: ValueSink) =
        tween<Float>(spec.columns, spec.rows, spec.alignment as Easing).runFrames { progress ->
            sink.invoke(targetValue * progress)
            true
        }

    /** A spring run on the frame clock from the state's value and velocity to targetValue, block told each frame's value. */
    suspend fun B(state: AnimationState, targetValue: Float, spec: SpringSpecification, sequential: Boolean, block: ((Float) -> Unit)?) {
        val values = floatArrayOf((state.value as Number).toFloat())
        val velocities = floatArrayOf((state.velocity as? Number)?.toFloat() ?: 0f)
        state.isRunning = true
        try {
            runSpringFrames(spec.dampingRatio, spec.stiffness, values, velocities, floatArrayOf(targetValue),
                floatArrayOf(spec.visibilityThreshold)) { frameTimeNanos ->
                @Suppress("UNCHECKED_CAST")
                (state.valueState as MutableValue<Any?>).value = values[0]
                state.lastFrameTimeNanos = frameTimeNanos
                block?.invoke(values[0])
                true
            }
        } finally {
            state.isRunning = false
        }
    }
}
