package unnamed

/**
 * Yields the elements of the table behind [view] in link order, storing each element's
 * slot in [cursor] before it is yielded.
 */
private class OffsetEmitter<T> internal constructor(
    private val view: ku1,
    private val cursor: du0
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun SequenceScope<T>.emitInLinkOrder() {
        val table = view.g
        val links = table.c
        var index = table.e
        // Starts at the head slot; a next field of all ones reads as Int.MAX_VALUE and ends the
        // walk.
        while (index != Int.MAX_VALUE) {
            // The next slot is packed into bits 31..61 of the link word.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // The cursor is set before yielding, so the consumer sees the slot of the element it
            // receives.
            cursor.g = index
            yield(view.g.b[index] as T)
            index = next
        }
    }
}
