/*
 * Animates a shared AnimatedValueState in one of three ways chosen by step. Step 0 moves it to 0
 * with no spec passed. Step 1 moves it to 1 with a tween of 1100 using Easings.primary. Any other
 * step moves it to 1 with a tween of 700 using the secondary easing. Each variant is a two-state
 * suspend machine on label: state 0 starts animateTo and may suspend, and state 1 only rethrows a
 * failed result on resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
// The tween and easings are AnimSpecs' and Easings'.
import unnamed.AnimSpecs as UiFunctions
import unnamed.Easings
import unnamed.Easings as EasingPresets

class AnimationSequence(
    val animatable: AnimatedValueState,
    completion: Continuation<*>,
    val step: Int
) : IndexedItem(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the animation starts and 1 once animateTo has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    /**
     * Each call builds a fresh instance through create, so the same lambda can be started more
     * than once without the runs sharing a label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as AnimationSequence)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Copies animatable and step but not label, so the new instance starts at state 0.
        return AnimationSequence(animatable, completion, step)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    // label is set before the call so that, if animateTo suspends, the resume
                    // enters the label 1 branch and does not start the animation again.
                    label = 1
                    if (AnimatedValueState
                            .animateTo(
                                animatable,
                                0.0f,
                                null,
                                null,
                                this,
                                14
                            ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // This point is reached both after an immediate return from animateTo and after a
                // resume; in either case the animation has ended.
                return Unit
            }

            1 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val spec = UiFunctions.tween(1100, 2, Easings.primary)
                    label = 1
                    if (AnimatedValueState
                            .animateTo(
                                animatable,
                                1.0f,
                                spec,
                                null,
                                this,
                                12
                            ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            else -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val spec = UiFunctions.tween(700, 2, EasingPresets.secondary)
                    label = 1
                    if (AnimatedValueState
                            .animateTo(
                                animatable,
                                1.0f,
                                spec,
                                null,
                                this,
                                12
                            ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
        }
    }
}
