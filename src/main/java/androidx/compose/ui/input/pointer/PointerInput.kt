package androidx.compose.ui.input.pointer

/** The scope a pointer handler runs in: the node's size (packed width and height) and the event wait. */
interface PointerInputScope {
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
