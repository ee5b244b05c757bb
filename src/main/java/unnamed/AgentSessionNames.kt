package unnamed

import org.json.JSONObject

// The names SessionRequestCoroutine.kt's agents poll and certificate renewal give the repository's and the route
// prober's parts.

/** A session's agents and workflows state (the repository's queueFlowFor), as the agents poll names it. */
@Suppress("UNCHECKED_CAST")
fun AgentSessionRepository.agentsFlowFor(sessionId: String) = queueFlowFor(sessionId) as MutableState<SettingsState>

/** The computer's answer to GET /v1/sessions/{id}/agents read as SessionDataLoader's kind 3 reads it. */
fun parseAgentsAndWorkflows(value: Any?) = SessionDataLoader(value as JSONObject, null, 3).invokeSuspend(Unit) as SettingsState

/** A session's agents and workflows by id: a SettingsState. */
fun AgentsAndWorkflows(agents: Map<String, AgentInfo>, workflows: Map<String, WorkflowSnapshot>) = SettingsState(agents, workflows)

internal val AgentSessionRepository.routeProber get() = connections

val AgentSessionRepository.certificateStore: CertificateStore get() = ConnectionController.getStore()

/** A connection log event (EventLog). */
fun logNetEvent(type: NetEventType, status: FailureReason, route: RouteType, target: String? = null, message: String, elapsedMs: Long? = null) =
    EventLog.enqueue(type, status, route, target, message, elapsedMs)

/** The link's state is the state itself where a line reads the state's `state` (the repository's connectionState). */
val ConnectionState.state get() = this

/** The source the prober serves now (getState). */
internal val RouteProber.active get() = getState()

val LabeledSource.route: RouteType get() = source

/** Publishes the current route's source, telling the repository unless it is still [waiting]. */
internal fun RouteProber.publishState(waiting: Boolean) = publishState(notify = !waiting)

/** A connection log line that only tells something about the Local route. */
internal fun RouteProber.logInfo(message: String) = EventLog.enqueue(NetEventType.Link, FailureReason.Info, RouteType.Local, null, message, null)
