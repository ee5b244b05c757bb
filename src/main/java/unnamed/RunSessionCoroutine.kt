package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.runSpringFrames
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The run of an AnimatedValueState's animateTo under its mutex (StateHolder4.runWith hands j the caller's frame): the
 * session's spring, or else its tween (any other spec as the default tween), moves the value a frame at a time, each
 * frame through StepRunner kind 0 (kept within the state's bounds: the run stops where a bound holds it; onEnd, the
 * caller's block, is told the state after each frame), with the velocity and frame time; at the end the state is at
 * rest (resetTo).
 * The run starts on the next frame, so the start time and the value-form velocity it is handed are not read.
 */
class RunSessionCoroutine(
    private val state: AnimatedValueState,
    @Suppress("UNUSED_PARAMETER") initialVelocity: Any?,
    private val session: MessageSource,
    @Suppress("UNUSED_PARAMETER") startTime: Long,
    private val onEnd: Mapper2?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : vs0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(value: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(value as Continuation<Unit>)

    private suspend fun run() {
        val animatable = state.animatable
        val size = session.initialVector.size()
        val values = FloatArray(size) { session.initialVector.valueAt(it) }
        val velocities = FloatArray(size) { session.initialVelocity.valueAt(it) }
        val targets = FloatArray(size) { session.targetVector.valueAt(it) }
        state.isRunning.setValue(true)
        // The animation's scope (its value, velocity and frame time) and the first commit's frame step (StepRunner 0),
        // which copies it into the state and stops the run where a bound holds the value (the flag).
        val scope = ActionHandle(animatable.value, session.converter, animatable.velocity, animatable.lastFrameTimeNanos,
            session.targetVector, 0L, Provider2 { Unit })
        val clamped = Flag()
        val frame = StepRunner(state, animatable, onEnd, clamped, 0)
        val step = { frameTimeNanos: Long ->
            scope.progress.value = session.converter.second.map(vector(values))
            scope.current = vector(velocities)
            scope.position = frameTimeNanos
            frame.map(scope)
            !clamped.value
        }
        try {
            val spring = session.spring
            if (spring != null) {
                val threshold = spring.visibilityThreshold
                runSpringFrames(spring.dampingRatio, spring.stiffness, values, velocities, targets,
                    threshold?.let { t -> FloatArray(size) { t.valueAt(it) } }, step)
            } else {
                val starts = values.copyOf()
                velocities.fill(0f)
                (session.spec as? TweenSpec<*> ?: tween<Any>()).runFrames { progress ->
                    for (i in values.indices) values[i] = if (progress >= 1f) targets[i] else starts[i] + (targets[i] - starts[i]) * progress
                    step(System.nanoTime())
                }
            }
        } finally {
            AnimatedValueState.resetTo(state)
        }
    }

    private fun vector(components: FloatArray): FloatSeries {
        val vector = session.initialVector.copy()
        for (i in components.indices) vector.set(components[i], i)
        return vector
    }
}
