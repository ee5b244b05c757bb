package unnamed

/** Addresses against subnets, as MultiStepCoroutine 21's re-check weighs a network (TailscaleHelpers' range check). */
object Subnets {
    /** Whether any of the addresses lies in one of the ranges (address and prefix length pairs). */
    fun anyInside(addresses: List<String?>, ranges: List<*>): Boolean =
        TailscaleHelpers.isAddressInAnyRange(ArrayList(addresses.filterNotNull()), ranges)

    /** The addresses that share a /24 subnet with one of the peers (the subnets a hotspot sweep covers). */
    fun common(addresses: List<String?>, peers: List<String>): List<String> =
        addresses.filterNotNull().filter { TailscaleHelpers.isAddressInAnyRange(arrayListOf(it), peers.map { peer -> Pair(peer, 24) }) }
}
