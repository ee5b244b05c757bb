package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The project's one-value animation vector under androidx's name. */
typealias AnimationVector1D = unnamed.AnimationVector1D

/** An animated float (AnimationSequence's AnimatedValueState). */
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

/**
 * A float value that animates toward a target on the frame clock (its readers recompose as it moves);
 * a new animateTo or snapTo takes over from a running one. Only tweens are run; another spec moves
 * as the default tween.
 */
class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    private var generation = 0

    val value: T get() = state.value

    /** value under the name the stats galaxy (SkyScene's pulse) reads. */
    fun getCurrent(): T = value

    var targetValue: T = initialValue
        private set

    var isRunning: Boolean = false
        private set

    suspend fun snapTo(targetValue: T) {
        generation++
        isRunning = false
        this.targetValue = targetValue
        state.value = targetValue
    }

    /** Moves the value to targetValue along animationSpec, calling block after each frame's step. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = tween(),
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ) {
        val run = ++generation
        val spec = animationSpec as? TweenSpec<T> ?: tween()
        val from = (state.value as Number).toFloat()
        val to = (targetValue as Number).toFloat()
        this.targetValue = targetValue
        isRunning = true
        try {
            spec.runFrames { progress ->
                if (run != generation) return@runFrames false
                state.value = (if (progress >= 1f) to else from + (to - from) * progress) as T
                block?.invoke(this)
                true
            }
        } finally {
            if (run == generation) isRunning = false
        }
    }

    companion object {
        /**
         * animateTo in the form AnimationSequence calls it: completion is the caller's frame, mask bit 2 leaves the
         * spec to its default; COROUTINE_SUSPENDED while the animation runs.
         */
        fun animateTo(animatable: FloatAnimatable, targetValue: Float, spec: AnimationSpec<*>?, initialVelocity: Float?, completion: Continuation<Unit>, mask: Int): Any? {
            @Suppress("UNCHECKED_CAST")
            val run: suspend () -> Unit = {
                val animationSpec = if (mask and 2 != 0 || spec == null) tween() else spec as AnimationSpec<Float>
                animatable.animateTo(targetValue, animationSpec, initialVelocity)
            }
            return run.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
