package unnamed

import androidx.compose.foundation.lazy.ScrollScope

/**
 * A scrollable area's scrolling along one axis (its nested-scroll connection hands it what a child left): a ScrollState
 * moved in the area's direction (reversed when the content runs the other way), its flings run by the area's
 * FlingBehavior.
 */
class ScrollLogic(
    @JvmField val scrollableState: ScrollState,
    private val flingBehavior: FlingBehavior,
    private val vertical: Boolean,
    private val reverse: Boolean,
) : SwipeScale() {
    var isFlinging = false
        private set

    fun toOffset(value: Float): Long = if (vertical) OffsetMath.pack(0f, value) else OffsetMath.pack(value, 0f)

    fun axisValue(offset: Long): Float = if (vertical) VelocityValue.y(offset) else VelocityValue.x(offset)

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    // The same steps under the names a drag pass calls them (ComposableLambda2 20); scroll moves the state by the
    // offset's value along the axis and answers what it took as an offset.
    override fun unpackFloat(value: Float): Float = reverseIfNeeded(value)

    override fun packFloat(value: Float): Long = toOffset(value)

    override fun toFloat(offset: Long): Float = axisValue(offset)

    override fun scroll(scope: Any?, offset: Long, source: Int): Long = toOffset(scrollableState.dispatchRawDelta(axisValue(offset)))

    /** Flings the area from the velocity and answers the velocity it left unused. */
    suspend fun fling(velocity: FlingVelocity): FlingVelocity {
        isFlinging = true
        try {
            val scope = object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = scrollableState.scrollBy(pixels)
            }
            val left = flingBehavior.performFling(scope, reverseIfNeeded(axisValue(velocity.packedValue)))
            return FlingVelocity(toOffset(reverseIfNeeded(left)))
        } finally {
            isFlinging = false
        }
    }
}
