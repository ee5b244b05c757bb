package unnamed

/**
 * One session as the sessions widget lists it, and as HypernovaUtils stores it for the widget
 * (id, title, project, activity, state by name, agents, codex): what it is doing, how many of its
 * agents are running, and whether it is a Codex session.
 */
data class SessionRow(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val project: String,
    @JvmField val activity: String,
    @JvmField val state: ActivityState,
    @JvmField val agents: Int,
    @JvmField val codex: Boolean,
)
