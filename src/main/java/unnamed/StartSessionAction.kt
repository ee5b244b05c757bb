package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * What the new-session sheet starts a session from (StartSessionAction): the project (its path, or the name of the
 * project to create), the prompt, the agent ("claude" or "codex"), the provider, model and effort, and the permission mode.
 */
class NewSessionRequest(
    @JvmField val project: String?,
    @JvmField val newProject: Boolean,
    @JvmField val prompt: String,
    @JvmField val agent: String,
    @JvmField val providerId: String?,
    @JvmField val model: String?,
    @JvmField val effort: String?,
    @JvmField val permissionMode: String?,
) : SessionRequest

/**
 * The new-session sheet's Start (ColorUtils.NewSessionScreen): hands the sheet's values to the repository
 * (ServiceRepository.createSession) and shows the answer. A new session's id opens it (its prompt is not kept as a draft);
 * a failure's message stays on the sheet. Nothing starts while the sheet says it cannot (canStart: no start runs).
 */
class StartSessionAction(
    private val canStart: Boolean,
    private val sessionClient: ServiceRepository,
    private val starting: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val prompt: MutableState<Any?>,
    private val pendingSession: MutableState<Any?>,
    private val newProjectName: MutableState<Any?>,
    private val selectedProject: MutableState<Any?>,
    private val host: ServiceRepository,
    private val usesCodex: Boolean,
    private val provider: ConfigHolder2?,
    private val model: ModelInfo,
    private val codexModelId: MutableState<Any?>,
    private val codexInstructions: MutableState<Any?>,
    private val codexEffort: MutableState<Any?>,
    private val instructions: MutableState<Any?>,
    private val context: Context,
    private val onOpenSession: Mapper2,
    private val navigator: Mapper2,
    private val keepDraft: MutableState<Any?>,
) : Provider2 {
    override fun invoke(): Any? {
        if (!canStart) return Unit
        starting.value = true
        errorMessage.value = null
        val project = selectedProject.value as String?
        val newProject = project == "\u0000new"
        val request = NewSessionRequest(
            if (newProject) (newProjectName.value as String).trim() else project,
            newProject,
            prompt.value as String,
            if (usesCodex) "codex" else "claude",
            if (usesCodex) null else provider?.id,
            if (usesCodex) codexModelId.value as String? else model.alias,
            if (usesCodex) codexEffort.value as String? else null,
            (if (usesCodex) codexInstructions.value else instructions.value) as String?,
        )
        ConnectionController.scope.launch {
            val answer = sessionClient.createSession(request)
            val failure = ResultFactory.exceptionOrNull(answer)
            if (failure != null) {
                errorMessage.value = failure.message ?: ""
            } else {
                val id = if (answer is Session) answer.id else answer as String
                pendingSession.value = id
                keepDraft.value = false
                onOpenSession.map(id)
            }
            starting.value = false
        }
        return Unit
    }
}

/**
 * Starts the session on the computer (AgentSessionRepository.createSession): POST /v1/sessions, the path the lens bridge
 * guards by its permissionMode (GlassesManager), with the sheet's values under their names; a new project is made under
 * the projects' folder by its name. The answer's session id is given back; a refusal (no such folder, an empty prompt)
 * is a ResultFailure with the computer's message, which the sheet shows.
 */
suspend fun ApiClient.postSession(request: NewSessionRequest): Any? = try {
    val body = JSONObject().put("project", request.project).put("newProject", request.newProject)
        .put("prompt", request.prompt).put("agent", request.agent).put("providerId", request.providerId)
        .put("model", request.model).put("effort", request.effort).put("permissionMode", request.permissionMode)
    (postJson("/v1/sessions", body) as JSONObject).getJSONObject("session").getString("id")
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}
