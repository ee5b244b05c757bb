package unnamed

// The WebSocket messages that update one block of the computer's state (NodeStateHandler kind 4 applies
// each to the session repository); the snapshot carries the same blocks.

/** The signed-in account changed; as the sky panel's event (AuthEvent), a star picked (accountId). */
class AccountEvent(@JvmField val account: Account, @JvmField val accountId: String? = null) : AgentMessage, AuthEvent

/** Codex's state on the computer changed. */
class CodexEvent(@JvmField val state: CodexState) : AgentMessage

/** The computer's battery changed. */
class BatteryEvent(@JvmField val status: BatteryStatus?) : AgentMessage

/** What keeps the computer awake changed. */
class AwakeEvent(@JvmField val info: MacAwakeState?) : AgentMessage

/** The computer's microphone was switched on or off (null: unknown). */
class MicEvent(@JvmField val enabled: Boolean?) : AgentMessage

/** The computer is about to sleep: when, why, its battery level when known, and what the user can do. */
class SleepSoonInfo(
    @JvmField val at: Long,
    @JvmField val reason: String,
    @JvmField val batteryLevel: Int?,
    @JvmField val detail: String?,
    @JvmField val hint: String?,
)

class MacSleepSoonEvent(@JvmField val info: SleepSoonInfo) : AgentMessage

/** The backpack mode ends in remainingSeconds. */
class BackpackEnding(@JvmField val remainingSeconds: Int)

class BackpackEndingEvent(@JvmField val info: BackpackEnding) : AgentMessage

/** Speech-to-text on the computer changed. */
class SttEvent(@JvmField val state: SttState?) : AgentMessage

/** The computer's local-network address changed (null: it has none). */
class LanEvent(@JvmField val host: HostEntry?) : AgentMessage

/** The computer's tailnet node: how it runs (builtIn, system, off), its backend state, and where it serves. */
class TsnetEvent(@JvmField val mode: String?, @JvmField val backendState: String?, @JvmField val endpoint: TailnetHint?) : AgentMessage

/** New usage numbers. */
class UsageEvent(@JvmField val usage: HealthMonitor?) : AgentMessage

/** The computer's projects. */
class ProjectsEvent(@JvmField val projects: List<Any?>) : AgentMessage

/** The model providers and their states. */
class ProvidersEvent(@JvmField val providers: List<Any?>) : AgentMessage

/** A sub-agent of a session started, changed or (removed) ended. */
class AgentEvent(@JvmField val agent: AgentInfo, @JvmField val removed: Boolean) : AgentMessage

/** A workflow of a session changed. */
class WorkflowEvent(@JvmField val workflow: WorkflowSnapshot) : AgentMessage
