package unnamed

import androidx.compose.animation.core.runSpringFrames
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/**
 * DualPointerHandler's mode 1, run by ColorUtils.dispatchOnce once per gesture. No file holds its body: written from
 * the call, it waits for a press, records its position (an OffsetMath) into the reference point and springs the
 * scale from 0 to its target 1 (runSpringFrames, no bounce, medium stiffness), a value each frame.
 */
class ScaleAnimationCoroutine(
    private val scale: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") sky: MotionSpec,
    @Suppress("UNUSED_PARAMETER") bounds: MutableState<*>,
    private val referencePoint: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        var event = scope.awaitPointerEvent()
        while (event.changes.none { it.pressed }) event = scope.awaitPointerEvent()
        referencePoint.setValue(OffsetMath(event.changes.first { it.pressed }.position))
        val values = floatArrayOf(0f)
        scale.setValue(0f)
        runSpringFrames(1f, 1500f, values, floatArrayOf(0f), floatArrayOf(1f), null) {
            scale.setValue(values[0])
            true
        }
    }
}
