package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/** RepeatMode under its short name: each round of an infinite animation starts again (Restart) or runs back (Reverse). */
enum class ch2 { Restart, Reverse }

/** infiniteRepeatable under its short name: the tween (a LayoutSpecFactory: duration, delay, easing) run round after round. */
class d51(@JvmField val animation: LayoutSpecFactory, @JvmField val repeatMode: ch2) {
    /** The eased progress (0 to 1) of the round that playTimeMillis after the start falls in. */
    fun progressAt(playTimeMillis: Long): Float {
        val duration = animation.`$columns`
        val delay = animation.`$rows`
        if (duration <= 0) return 1f
        val round = playTimeMillis / (duration + delay)
        var fraction = ((playTimeMillis % (duration + delay)) - delay).coerceAtLeast(0L).toFloat() / duration
        if (repeatMode == ch2.Reverse && round % 2 == 1L) fraction = 1f - fraction
        return (animation.alignment as? Easing)?.transform(fraction) ?: fraction
    }
}

/**
 * One value of an InfiniteTransition (its animation state): it goes from initialValue to targetValue along the
 * spec, round after round, from the transition's first frame on; value is a state, so its readers see each frame.
 */
class e51(@JvmField val transition: g51, initialValue: Float, targetValue: Float, spec: d51) {
    private var initialValue = initialValue
    private var targetValue = targetValue
    private var spec = spec
    private val state = MutableState(initialValue)

    val value: Float
        get() = state.value

    /** The composable's latest values (its side effect): a new start, end or spec starts the rounds again. */
    fun updateValues(initialValue: Float, targetValue: Float, spec: d51) {
        if (initialValue == this.initialValue && targetValue == this.targetValue && spec == this.spec) return
        this.initialValue = initialValue
        this.targetValue = targetValue
        this.spec = spec
        transition.restart()
    }

    internal fun onPlayTime(playTimeMillis: Long) {
        state.value = initialValue + (targetValue - initialValue) * spec.progressAt(playTimeMillis)
    }
}

/**
 * An InfiniteTransition under its short name: while the composable that runs it is composed, its animations
 * (added by their disposable effects, removed when they leave) take the value of each frame of the clock.
 */
class g51 {
    /** The animations (ActionHandler4 kind 3 adds one by the short name, b), and whether one was added since the last frame. */
    @JvmField
    val a = ObjectVector(arrayOfNulls(4))
    @JvmField
    val b = MutableState(false)
    private var startNanos = Long.MIN_VALUE

    fun add(animation: e51) {
        a.add(animation)
    }

    fun remove(animation: e51) {
        a.remove(animation)
    }

    internal fun restart() {
        startNanos = Long.MIN_VALUE
    }

    private val frames: suspend CoroutineScope.() -> Unit = {
        while (true) {
            withFrameNanos { now ->
                if (startNanos == Long.MIN_VALUE) startNanos = now
                val playTime = (now - startNanos) / 1_000_000L
                for (animation in a.elements.copyOf(a.size)) (animation as e51).onPlayTime(playTime)
                b.value = false
            }
        }
    }

    /** Runs the frame loop in the composition's effect context (a launched effect keyed by this transition). */
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, composer: Composer) {
        ComposeHelpers.launchedEffect(frames as Function2<Any?, Any?, Any?>, composer, this)
    }
}
