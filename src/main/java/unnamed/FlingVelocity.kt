package unnamed

/** A fling's velocity as the nested-scroll connections pass it: a VelocityValue (pixels a second, packed as an offset). */
typealias FlingVelocity = VelocityValue

/** The velocity left when other is taken from this one, axis by axis. */
operator fun VelocityValue.minus(other: VelocityValue): VelocityValue =
    VelocityValue(VelocityValue.subtract(packedValue, other.packedValue))
