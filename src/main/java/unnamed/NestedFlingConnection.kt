/*
 * Adapts a [ScrollLogic] to nested scroll callbacks. Leftover scroll goes to its scrollable state,
 * and leftover fling velocity starts its fling. Both callbacks return zero when disabled.
 */
package unnamed

/** Hands leftover scroll and fling velocity to a [ScrollLogic] when enabled. */
class NestedFlingConnection : ScrollConnection {
    val dispatcher: Any
    var enabled: Boolean

    constructor(dispatcher: ScrollLogic, enabled: Boolean) {
        this.dispatcher = dispatcher
        this.enabled = enabled
    }

    constructor(enabled: Boolean, bytes: ByteArray) {
        this.enabled = enabled
        this.dispatcher = bytes
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val logic = dispatcher as ScrollLogic
            // Leftover delta is applied only while no other scroll is running. The axis value is
            // reversed before dispatch and the consumed amount is reversed back, so the returned
            // offset matches the caller's direction.
            if (!logic.scrollableState.isScrollInProgress) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.scrollableState.dispatchRawDelta(
                            logic.reverseIfNeeded(logic.axisValue(available))
                        )
                    )
                )
            }
        }
        return 0L
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        if (!enabled) return FlingVelocity(0L)
        val logic = dispatcher as ScrollLogic
        // While already flinging, nothing is left over, so all of available is reported as
        // consumed.
        val velocityLeft = if (logic.isFlinging) FlingVelocity(0L) else logic.fling(available)
        return available - velocityLeft
    }
}
