/*
 * Runs the animation for a show or hide change. Showing without animated set animates to the upper
 * half of the holder's packed size with a tween of 180, then calls onFinished. Showing with
 * animated set calls onFinished at once. Hiding springs the value to 0 and does not call
 * onFinished.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
// Its tween and spring are AnimSpecs'.
import unnamed.AnimSpecs as UiFunctions

class VisibilityAnimation(
    val visible: Boolean,
    val animated: Boolean,
    val animatable: AnimatedValueState,
    val state: SizeHolder,
    val onFinished: Function0<*>,
    completion: Continuation<*>
) : IndexedItem(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as VisibilityAnimation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Copies every captured value, so a restarted instance makes the same choice of path.
        return VisibilityAnimation(visible, animated, animatable, state, onFinished, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            result.throwOnFailure()
            if (visible) {
                // When animated is already true, the value is not moved here and only onFinished
                // runs.
                if (!animated) {
                    // Upper 32 bits of the packed size value.
                    val targetValue = (
                            (state as MutableSizeHolder).packedSize shr 32
                    ).toInt().toFloat()
                    val spec = UiFunctions.tween(180, 6, null)
                    // Label 1 marks the show path, whose resume still has to call onFinished.
                    label = 1
                    if (AnimatedValueState
                            .animateTo(
                                animatable,
                                targetValue,
                                spec,
                                null,
                                this,
                                12
                            ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                onFinished.invoke()
            } else {
                val spec = UiFunctions.spring(500.0f, 4, null)
                // Label 2 marks the hide path, whose resume only rethrows a failure.
                label = 2
                if (AnimatedValueState
                        .animateTo(
                            animatable,
                            0.0f,
                            spec,
                            null,
                            this,
                            12
                        ) == COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else if (label != 1) {
            if (label != 2) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            onFinished.invoke()
        }
        return Unit
    }
}
