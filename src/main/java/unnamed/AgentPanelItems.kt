package unnamed

/** Where a sub-agent's run stands, as the agents panel shows it (ByteStreamsKt.statusFromString; a sub-agent's row, ScreenSectionContent 0). */
enum class TaskStatus { Running, Failed, Done, Stopped }

/**
 * A sub-agent as the agents panel lists it (ByteStreamsKt.toItemModel): its record's fields, whether
 * its row is expanded, and its depth under the agent that started it.
 */
data class AgentListItem(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val kind: String?,
    @JvmField val status: TaskStatus,
    @JvmField val model: String?,
    @JvmField val prompt: String?,
    @JvmField val summary: String?,
    @JvmField val result: String?,
    @JvmField val startedAt: Long,
    @JvmField val finishedAt: Long?,
    @JvmField val expanded: Boolean,
    @JvmField val depth: Int,
    @JvmField val phaseId: String?,
)

/** A workflow phase with its agents, how many are done, and its state (ByteStreamsKt.buildTaskModel). */
data class PhaseListItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val agents: List<AgentListItem>,
    @JvmField val doneCount: Int,
    @JvmField val state: TaskState,
)

/** A workflow as the agents panel shows it: its phases and the agents that belong to none of them. */
data class WorkflowTaskItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val prompt: String?,
    @JvmField val status: TaskStatus,
    @JvmField val createdAt: Long,
    @JvmField val startedAt: Long,
    @JvmField val finishedAt: Long?,
    @JvmField val agentCount: Int,
    @JvmField val runningCount: Int,
    @JvmField val phases: List<PhaseListItem>,
    @JvmField val looseAgents: List<AgentListItem>,
)
