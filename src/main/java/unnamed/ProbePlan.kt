package unnamed

/**
 * How one probe round weighs the answers: the routes still held back, and whether the computer is
 * nearby (same subnet or this phone's hotspot), so that Local may still answer first.
 */
class ProbePlan(@JvmField val held: Set<RouteType>, @JvmField val nearby: Boolean)
