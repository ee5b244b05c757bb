package unnamed

/**
 * The client RouteProber built for the computer's local listener: pinned to [pin], with the device's
 * [certificate], kept until the pin changes so that an unchanged route keeps the same client.
 */
class CertCache {
    @JvmField var pin: String? = null
    @JvmField var certificate: PairingIdentity? = null
    lateinit var client: HttpClientConfig
    @JvmField var provider: Provider2? = null
}
