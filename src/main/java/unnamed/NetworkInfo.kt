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

    companion object {
        /** How the route of this type ended in the probe, named by label (e.g. "Local: timeout after 8000 ms (no answer in 8s)"), or null when it wasn't tried. */
        @JvmStatic
        fun describe(info: NetworkInfo, type: RouteType, label: String): String? {
            val result = info.resultFor(type) ?: return null
            return "$label: " + result.reason.name.lowercase() +
                (result.elapsedMs?.let { " after $it ms" } ?: "") +
                (result.label?.let { " ($it)" } ?: "")
        }

        /** The log line for a probe: what happened, then the summary of the routes when there is one. */
        @JvmStatic
        fun withSummary(summary: String, text: String): String = if (summary.isEmpty()) text else "$text; $summary"
    }
}
