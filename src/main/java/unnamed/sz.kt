package unnamed

/**
 * A TLS cipher suite by its Java name (a handshake's, PeerCertificates; ColorUtils.handshakeFrom): b.l gives the one
 * suite of a name.
 */
class sz private constructor(val javaName: String) {
    override fun toString(): String = javaName

    companion object b {
        private val suites = HashMap<String, sz>()

        @JvmStatic
        @Synchronized
        fun l(javaName: String): sz = suites.getOrPut(javaName) { sz(javaName) }
    }
}
