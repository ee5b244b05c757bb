package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.fractionAt

/**
 * One value of a transition, worked out when it is read (Transitions.deferredAnimation): the value of the state the
 * transition stands at; while it runs, the values of its segment's two states mixed through the converter's vectors
 * at the spec's progress (a tween's; any other spec goes straight to the target).
 */
class DeferredAnimation(@JvmField val transition: Transition, @JvmField val converter: TwoWayConverter, @JvmField val label: String) : za3() {
    @JvmField val animation = TransitionAnimation()

    fun value(spec: AnimationSpec<*>?, valueByState: (Any?) -> Any?): Any? {
        val tween = spec as? TweenSpec<*>
        animation.durationMillis = tween?.let { (it.delay + it.durationMillis).toLong() } ?: 0L
        if (!transition.isRunning()) return valueByState(transition.currentState())
        val target = valueByState(transition.targetState.value)
        val fraction = tween?.fractionAt(transition.playTimeMillis().toFloat()) ?: 1f
        if (fraction >= 1f) return target
        val from = converter.convertToVector(valueByState((transition.segment.value as Segment).initial))
        val to = converter.convertToVector(target)
        val progress = tween!!.easing.transform(fraction)
        return converter.convertFromVector(FloatArray(from.size) { from[it] + (to[it] - from[it]) * progress })
    }
}

/** The frames of a transition's run (Transitions.updateTransition's effect): from a new target until it stands there. */
fun transitionFrames(transition: Transition): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    while (transition.isRunning() || transition.currentState() != transition.targetState.value) {
        androidx.compose.runtime.withFrameNanos { transition.onFrame(it) }
    }
}
