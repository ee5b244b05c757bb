package unnamed

/**
 * The computer's local listener as the snapshot and its LAN events announce it
 * (MiscUtils.parseHostEntry): its port, the SHA-256 pin of its certificate, its LAN addresses, and
 * whether it asks for the device's certificate. RouteProber probes these addresses for the Local route.
 */
data class HostEntry(
    @JvmField val port: Int,
    @JvmField val pin: String,
    @JvmField val addresses: List<String>,
    @JvmField val deviceCert: Boolean,
)
