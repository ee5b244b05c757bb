package unnamed

/**
 * A slot that one owner at a time claims (ColorUtils.tryClaim, whose lines call it TrackedState): the generation a
 * claim must name, bumped by each claim, and the last claim's owner.
 */
class ClaimState {
    @JvmField
    var generation: Int = 0

    @JvmField
    var owner: ClaimMarker2? = null
}

/** Who claimed a ClaimState (ColorUtils.tryClaim). */
interface ClaimMarker2
