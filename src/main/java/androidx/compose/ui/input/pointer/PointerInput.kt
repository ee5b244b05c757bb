package androidx.compose.ui.input.pointer

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The scope a pointer handler runs in: the node's size (packed width and height) and the event wait; a density, as
 *  the first commit's gesture code takes it (`ScopedLayout`). */
interface PointerInputScope : unnamed.ScopedLayout {
    val size: Long
    val extendedTouchPadding: Long
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Inside awaitPointerEventScope: waits for the next event on a pass. */
interface AwaitPointerEventScope {
    val size: Long
    val extendedTouchPadding: Long
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** The handler a pointerInput modifier runs, once, for as long as its node is attached. */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

/** Whether the change lies outside the size (packed width and height), widened by the padding (packed floats). */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat(position.toInt())
    val padX = java.lang.Float.intBitsToFloat((extendedTouchPadding shr 32).toInt())
    val padY = java.lang.Float.intBitsToFloat(extendedTouchPadding.toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}

/**
 * The timeout of a pointer scope's withTimeout (CoroutineScopeHolder.execute): after timeMillis the wait parked then
 * fails. It runs on the main thread, where the events reach the scope.
 */
fun launchPointerTimeout(holder: unnamed.CoroutineScopeHolder, timeMillis: Long): kotlinx.coroutines.Job =
    holder.node.coroutineScope.launch(kotlinx.coroutines.Dispatchers.Main) {
        delay(timeMillis)
        holder.cancel(PointerEventTimeoutCancellationException(timeMillis))
    }

/** waitForLongPress's watch (CoroutineUtils.awaitWithTimeout): the pointer lifted (Released), or consumed or gone out of bounds. */
fun longPressWatch(pass: PointerEventPass, outcome: unnamed.AwaitTarget): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { !it.isConsumed() && it.previousPressed && !it.pressed }) {
            outcome.value = unnamed.LongPressResult.released(event.changes[0])
            break
        }
        if (event.changes.any { it.isConsumed() || it.isOutOfBounds(size, extendedTouchPadding) } ||
            awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed() }) {
            outcome.value = unnamed.LongPressResult.CANCELED
            break
        }
    }
}
