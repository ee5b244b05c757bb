package unnamed

/**
 * One probe of the routes to the computer: when it ended, the phone's network, whether the phone
 * shares a subnet with the computer, each route's result, and the route chosen (null when none
 * answered).
 */
data class NetworkInfo(
    @JvmField val time: Long,
    @JvmField val network: NetworkType,
    @JvmField val sameSubnet: Boolean,
    @JvmField val results: List<RouteResult>,
    @JvmField val chosen: RouteType?,
) {
    /** The result this probe has for the route type, or null when it didn't get to it. */
    fun resultFor(type: RouteType): RouteResult? = results.firstOrNull { it.route == type }
}
