package unnamed

class LayoutCursor {
    var total: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(cachedKey: Int, source: FloatTransform) {
        this.cachedKey = cachedKey
        this.source = source
    }

    constructor(source: TextLayoutAdapter) {
        this.source = source
        this.cachedKey = -1
    }

    /**
     * Requires the TextLayoutAdapter constructor; other sources fail the cast.
     */
    fun measureOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val target = source as TextLayoutAdapter
        // Downstream lookups always count as off a line boundary.
        val atLineBoundary = if (upstream) {
            val line = LayoutUtils.lineForOffset(target.layout, offset, upstream)
            val lineStart = target.layout.getLineStart(line)
            val lineEnd = target.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Each offset has four cache slots: primary/secondary, at a line boundary or not.
        val key = offset * 4 + if (primary) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // Example: offset 5, primary, not at a boundary gives key 21. The initial -1 never matches
        // a non-negative offset.
        if (cachedKey == key) return total
        val value = if (primary) {
            target.primaryHorizontal(offset, upstream)
        } else {
            target.secondaryHorizontal(offset, upstream)
        }
        if (cache) {
            cachedKey = key
            total = value
        }
        return value
    }

    /**
     * Requires the FloatTransform constructor; total accumulates across calls.
     */
    suspend fun accumulate(delta: Float) {
        val transform = source as FloatTransform
        total += transform.invoke(delta)
    }
}
