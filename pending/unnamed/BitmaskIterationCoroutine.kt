package unnamed

/**
 * Yields the extra values first, then base + index for every set bit of the first word
 * and base + 64 + index for every set bit of the second word, skipping empty words.
 */
private suspend fun SequenceScope<Long>.BitmaskIterationCoroutine(source: BitSource) {
    // firstWord is kept in hi and scanned first. Example: base 10 and firstWord 0b101 yield 10,
    // then 12.
    val lo = source.secondWord
    val hi = source.firstWord
    val base = source.base
    source.extras?.forEach { yield(it) }
    if (hi != 0L) {
        for (b in 0 until 64) {
            if (((hi shr b) and 1L) != 0L) yield(base + b)
        }
    }
    if (lo != 0L) {
        for (b in 0 until 64) {
            if (((lo shr b) and 1L) != 0L) yield(base + 64L + b)
        }
    }
}
