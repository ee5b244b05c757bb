package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The state as the value that GlassesCleanupTask's variant 2 moves: the state animates itself. */
val AnimatedValueState.animated: AnimatedValueState
    get() = this

/** AnimatedValueState.animateTo in suspend form; with no spec the state's own default is taken. */
suspend fun AnimatedValueState.animateTo(target: Any?, spec: AnimationSpec?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AnimatedValueState.animateTo(this, target, spec, null, it, if (spec == null) 10 else 8) }
}
