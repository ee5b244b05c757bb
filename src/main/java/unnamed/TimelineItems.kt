package unnamed

/*
 * The items of a session's chat timeline as TimelineBuilder.buildItems makes them from the
 * transcript's events (besides UserMessage, MenuSpec, Terminal and Diff); each is Keyed by its id.
 */

/** A line of a change shown in the chat: its marker (' ', '+', '-', '~' between hunks, '…' for the lines cut) and its text. */
data class DiffLine(
    @JvmField val kind: Char,
    @JvmField val text: String,
)

/** How serious a log line or diagnostic is. */
enum class Severity { Info, Warn, Error }

/** A diagnostic attached to the reply it belongs to (a UserMessage's output). */
data class DiagnosticMessage(
    @JvmField val id: String,
    @JvmField val message: String,
    @JvmField val severity: Severity,
)

/** What the agent wrote, whether it is still writing, and the local addresses in it (at most three). */
data class ChipSpec(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val streaming: Boolean,
    @JvmField val urls: List<*>,
) : Keyed {
    /** streaming under the name the chip's markdown reads (TaggedLambda 10: drawn as still open while it is written). */
    @JvmField val style: Boolean = streaming

    override fun getKey(): String = id
}

/** The agent thought: how many characters, whether it is the session's last event while it works, and the pause before it (1 s to 30 min, else null). */
data class TimeMarkerItem(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val isLast: Boolean,
    @JvmField val gap: Long?,
) : Keyed {
    override fun getKey(): String = id
}

/** A tool call: its tool's name and label, what it worked on, its file, whether it runs or failed, the first lines of its error, and the local addresses in its output. */
data class ToolItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val subtitle: String,
    @JvmField val path: String?,
    @JvmField val running: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val error: String?,
    @JvmField val urls: List<*>,
) : Keyed {
    /** A finished tool call of the given name and label, with nothing more to it (the demo's seeded transcript); mask is the defaults' bits. */
    constructor(id: String, name: String, label: String, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(id, name, label, "", null, false, false, null, emptyList<Any?>())

    override fun getKey(): String = id
}

/** A log line of the session: its text, severity, the reply it belongs to and a detail, where given. */
data class LogItem(
    @JvmField val id: String,
    @JvmField val message: String,
    @JvmField val severity: Severity,
    @JvmField val parentId: String?,
    @JvmField val detail: String?,
) : Keyed {
    override fun getKey(): String = id
}

/** A subagent the session started (a tool call of Agent or Task, or one still running): its run and the agents it started in turn. */
data class AgentItem(
    @JvmField val id: String,
    @JvmField val agent: AgentListItem,
    @JvmField val messages: List<AgentListItem>,
) : Keyed {
    override fun getKey(): String = id

    /** The run, as the session screen reads it. */
    val run: AgentListItem
        get() = agent
}

/** A workflow the session started, with its phases and agents. */
data class WorkflowItem(
    @JvmField val id: String,
    @JvmField val workflow: WorkflowTaskItem,
) : Keyed {
    override fun getKey(): String = id
}

/*
 * Two transcript event kinds TimelineBuilder handles: a diagnostic (a log line of a level, attached
 * to the reply it belongs to) and a frame event, which ModelMapper.parseTimelineEvent builds from the
 * events of kind "diagnostic" and "frame".
 */

/** A diagnostic: its level ("info", "warn", "error"), its message and detail, and the reply it belongs to (null when none). */
data class DiagnosticEntry(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val parentId: String?,
    @JvmField val level: String,
    @JvmField val message: String,
    @JvmField val detail: String?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** A frame event: its title, detail, status, source and payload, as its item shows them. */
data class FrameEvent(
    @JvmField val id: String,
    @JvmField val ts: Long,
    @JvmField val title: String?,
    @JvmField val detail: String?,
    @JvmField val status: String?,
    @JvmField val source: String?,
    @JvmField val payload: Any?,
) : ChatPart {
    override fun getId(): String = id
    override fun getTimestamp(): Long = ts
}

/** The item of a frame event. */
data class FrameItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val detail: String?,
    @JvmField val status: String?,
    @JvmField val source: String?,
    @JvmField val payload: Any?,
) : Keyed {
    override fun getKey(): String = id

    /** Its name as a registered frame's entry takes it (DispatchLambda2 6): the title, else the id. */
    @JvmField val name: String = title ?: id

    /** The key its preview is cached under (PreviewCache). */
    @JvmField val cacheKey: String = id
}
