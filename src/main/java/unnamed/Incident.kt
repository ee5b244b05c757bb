package unnamed

/** One incident of res/raw/incidents: what happened with which tool, when, and where to read more. */
data class Incident(
    @JvmField val id: String,
    @JvmField val tool: String,
    @JvmField val whenLabel: String,
    @JvmField val headline: String,
    @JvmField val what: String,
    @JvmField val sources: List<IncidentSource>,
    @JvmField val notes: String,
) {
    /** What the access-mode menu holds while a risky mode waits (DispatchLambda2's default): the incident its warning shows. */
    @JvmField val details: Incident = this
}

/** A page that reports an incident. */
data class IncidentSource(@JvmField val title: String, @JvmField val url: String)
