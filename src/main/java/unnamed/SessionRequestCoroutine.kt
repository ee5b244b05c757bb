package unnamed

import com.pelritra.hypernova.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatRepository.Companion.toUserError as toErrorResult
import unnamed.ConnectionErrorKind as ErrorKind
import unnamed.FailureReason as NetEventStatus

/** Interrupts a session (mode 0), merges its polled agents and workflows (mode 1), or renews the device certificate. */
private suspend fun AgentSessionRepository.SessionRequestCoroutine(
    mode: Int,
    sessionId: String,
) {
    when (mode) {
        0 -> {
            try {
                apiClient2.postWithEmptyBody("/v1/sessions/$sessionId/interrupt")
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the catch-all below never swallows it; the other
                // branches do the same.
                throw error
            } catch (error: Throwable) {
                sessionStore.showError(
                    error.toErrorResult(R.string.err_interrupt).message ?: "",
                )
            }
        }
        1 -> {
            try {
                val value = apiClient2.getRaw("/v1/sessions/$sessionId/agents", 8388608L)
                // Parsing runs on the Default dispatcher, off the caller's thread.
                val loaded = withContext(Dispatchers.Default) {
                    parseAgentsAndWorkflows(value)
                }
                val current = agentsFlowFor(sessionId).value
                val records = agentsFlowFor(sessionId)
                // Polled entries form the base; local entries kept by the filters come after `+`,
                // so they replace polled ones with the same key.
                records.value = AgentsAndWorkflows(
                    // A local agent wins when the poll lacks it, when it ranks higher,
                    // or when it is fresh while the polled one is stale.
                    agents = loaded.agents + current.agents.filter { (key, agent) ->
                        val polled = loaded.agents[key]
                        polled == null || agent.rank > polled.rank || (!agent.isStale && polled.isStale)
                    },
                    // A local workflow wins when the poll lacks it, or when it has stopped
                    // while the poll still reports it running.
                    workflows = loaded.workflows + current.workflows.filter { (key, workflow) ->
                        val polled = loaded.workflows[key]
                        polled == null || (workflow.status != "running" && polled.status == "running")
                    },
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Only Unauthorized is reported; any other error leaves the stored agents and
                // workflows unchanged.
                if (error.toApiError().kind == ErrorKind.Unauthorized) {
                    reportDeviceCertError()
                }
            }
        }
        else -> {
            // The prober is read once, so every step below uses the same instance.
            val prober = routeProber
            try {
                certificateStore.fetchCertificate(apiClient2, sessionId)
                logNetEvent(
                    NetEventType.Link,
                    NetEventStatus.Ok,
                    RouteType.Local,
                    message = "the Mac issued a device certificate",
                )
                prober.certCache = null
                // On the Local route only the state is republished; otherwise a route is started
                // unless the prober is closed.
                if (prober.active.route == RouteType.Local) {
                    prober.publishState(waiting = false)
                } else if (!prober.closed) {
                    prober.startRoute("a new device certificate")
                }
                // Connecting happens only when not already connected, both here and in the
                // fallback below.
                if (connectionState.state != ConnectionState.Connected) {
                    connect("with the new device certificate")
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Unauthorized is not reported once closed; other failures fall back to connecting
                // without Local.
                if (error.toApiError().kind == ErrorKind.Unauthorized) {
                    if (!closed) reportDeviceCertError()
                } else if (connectionState.state != ConnectionState.Connected) {
                    prober.logInfo("no device certificate from the Mac")
                    connect("trying without Local")
                }
            }
        }
    }
}

/** Stops the session's agent (ServiceRepository.interrupt, the status line's stop): mode 0. */
suspend fun AgentSessionRepository.interruptSession(sessionId: String) = SessionRequestCoroutine(0, sessionId)

/** Merges the session's polled agents and workflows into its state (AgentSessionRepository.loadAgentEvents): mode 1. */
suspend fun AgentSessionRepository.pollAgents(sessionId: String) = SessionRequestCoroutine(1, sessionId)
