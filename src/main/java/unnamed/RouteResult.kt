package unnamed

/**
 * What one route to the computer gave in a probe: how it ended, the address that was asked (as
 * the connection log names it), how long it took, and a detail such as why it was skipped.
 */
data class RouteResult(
    @JvmField val route: RouteType,
    @JvmField val reason: FailureReason,
    @JvmField val target: String? = null,
    @JvmField val elapsedMs: Long? = null,
    @JvmField val label: String? = null,
)
