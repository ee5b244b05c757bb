package unnamed

/**
 * The phone's network at the start of a route probe (NetworkStateCollector builds it off the main
 * thread): the local listener's client if there is one, the network type, the phone's own addresses
 * when it hosts a hotspot, its site-local addresses with their prefix lengths, and a description
 * for the event log.
 */
data class NetworkSnapshot(
    @JvmField val local: CertCache?,
    @JvmField val network: NetworkType,
    @JvmField val hotspotAddresses: List<*>,
    @JvmField val deviceAddresses: List<*>,
    @JvmField val label: String,
)
