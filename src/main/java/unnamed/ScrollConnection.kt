package unnamed

/**
 * What a scrollable area offers the nested scroll around it: the part of a scroll (packed offsets) and of a fling that
 * the area takes of what its child left, answering the part it used.
 */
interface ScrollConnection {
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
}
