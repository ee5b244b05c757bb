package unnamed

/**
 * Masking y's bits keeps its sign extension from overwriting x.
 */
private suspend fun StreamService.sendTouchPoint(x: Float, y: Float) {
    // Packs both coordinates into one Long: x in the high 32 bits, y in the low 32 bits.
    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    TouchPointSender.send(sink, packed)
}
