package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The state as the value that GlassesCleanupTask's variant 2 moves: the state animates itself. */
val AnimatedValueState.animated: AnimatedValueState
    get() = this

/**
 * AnimatedValueState.animateTo in suspend form (androidx's Animatable.animateTo): with no spec the state's own default
 * spring is taken; block is told the state after each frame.
 */
suspend fun <T> AnimatedValueState.animateTo(
    targetValue: T, animationSpec: androidx.compose.animation.core.AnimationSpec<T>? = null, block: (AnimatedValueState.() -> Unit)? = null,
) = animateTo(targetValue, animationSpec as Any?, block)

/** The same with a carried spec (GlassesCleanupTask's). */
suspend fun AnimatedValueState.animateTo(target: Any?, spec: AnimationSpec?) = animateTo(target, spec as Any?, null)

private suspend fun AnimatedValueState.animateTo(targetValue: Any?, animationSpec: Any?, block: (AnimatedValueState.() -> Unit)?) {
    val frame = block?.let { Mapper2 { state -> it(state as AnimatedValueState); Unit } }
    suspendCoroutineUninterceptedOrReturn<Any?> {
        AnimatedValueState.animateTo(this, targetValue, animationSpec, frame, it, (if (animationSpec == null) 2 else 0) or (if (frame == null) 8 else 0))
    }
}

/** snapTo in suspend form: a run stops and the value is set. */
suspend fun AnimatedValueState.snapTo(targetValue: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { snapTo(it, targetValue) }
}
