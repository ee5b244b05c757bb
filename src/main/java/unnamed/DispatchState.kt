package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/** Told of a gesture's press (DispatchState): the change that went down. */
fun interface FirstRef {
    fun onPress(change: PointerChange)
}

/** Told of a gesture's end (DispatchState): the change that lifted, or null where the press was cancelled or consumed. */
fun interface SecondRef {
    fun onRelease(change: PointerInputChange?)
}

/**
 * A gesture block that ColorUtils.dispatchOnce runs once per gesture (SwitchingPointerHandler's last case, kind 3, the
 * only kind built): it tells first of the press, then second of its lift or cancellation.
 */
class DispatchState(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val events = scope as CoroutineScopeHolder
        (first as FirstRef).onPress(awaitDown(events))
        (second as SecondRef).onRelease(CoroutineUtils.awaitStableResult(events, PointerEventPass.Main))
    }
}
