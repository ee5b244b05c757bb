package unnamed

/**
 * The routes a RouteProber can send calls on: the base URL, the built-in tailnet node (null
 * without one) and the last local address that answered, with the one currently chosen and each
 * route's hold.
 */
class RouteTable(@JvmField val baseUrl: String, @JvmField val node: TailnetTarget?) {
    @JvmField val counters = HashMap<RouteType, RouteCounter>()
    @JvmField var current = RouteType.Remote
    @JvmField var localHost: String? = null
    @JvmField var lastLocalAddress: String? = null

    /** The URL calls go to on the current route; the base URL when the route has no address. */
    fun currentUrl(): String = when (current) {
        RouteType.Local -> localHost ?: baseUrl
        RouteType.Tailscale -> node?.base ?: baseUrl
        else -> baseUrl
    }
}
