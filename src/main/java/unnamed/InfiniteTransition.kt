package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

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

/** A tween repeated round after round (d51) from initialValue to targetValue: it never finishes. */
private class RepeatedTween(val initialValue: Float, val finalValue: Float, val spec: d51) : TimedAnimation(finalValue) {
    override fun valueAt(playTimeNanos: Long): Any? =
        initialValue + (finalValue - initialValue) * spec.progressAt(playTimeNanos / 1_000_000L)

    override fun isFinishedAt(playTimeNanos: Long): Boolean = false
}

/**
 * One value of an InfiniteTransition (its animation state): it goes from initialValue to targetValue along the
 * spec, round after round, from the transition's first frame on; value is a state, so its readers see each frame.
 */
class e51(@JvmField val transition: g51, initialValue: Float, targetValue: Float, spec: d51) :
    ItemAnimation(transition, RepeatedTween(initialValue, targetValue, spec), initialValue) {

    fun getValue(): Float = (value.value as Number).toFloat()

    /** The composable's latest values (its side effect): a new start, end or spec starts the rounds again. */
    fun updateValues(initialValue: Float, targetValue: Float, spec: d51) {
        val current = animation as RepeatedTween
        if (initialValue == current.initialValue && targetValue == current.finalValue && spec == current.spec) return
        animation = RepeatedTween(initialValue, targetValue, spec)
        restart = true
        finished = false
        transition.b.value = true
    }
}

/**
 * An InfiniteTransition under its short name: while the composable that runs it is composed, its animations
 * (added by their disposable effects, removed when they leave) take the value of each frame of the clock, which
 * StepRunner kind 7 plays (no tool overrides the frame time; the duration scale starts at 1).
 */
class g51 : Timeline() {
    /** The animations (ActionHandler4 kind 3 adds one by the short name, b), and whether one was added since the last frame. */
    @JvmField
    val a = animations
    @JvmField
    val b = active

    fun add(animation: e51) {
        a.add(animation)
    }

    fun remove(animation: e51) {
        a.remove(animation)
    }

    private val frames: suspend CoroutineScope.() -> Unit = {
        val frame = StepRunner(MutableState<Any?>(null), this@g51, Ref.FloatRef().apply { element = 1f }, this, 7)
        while (true) {
            withFrameNanos { now -> frame.map(now) }
        }
    }

    /** Runs the frame loop in the composition's effect context (a launched effect keyed by this transition). */
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, composer: Composer) {
        ComposeHelpers.launchedEffect(frames as Function2<Any?, Any?, Any?>, composer, this)
    }
}
