package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

// Switching a session's agent with its context (job 15): the session mode panel's "Switch to" opens the carry sheet
// (CarryStore), which SessionScreen shows over the chat; its panel is the first commit's CarryPanel.

/** The session whose carry sheet is open (SessionDetailsContent's Switch to sets it), null while none is. */
object CarryStore {
    @JvmField
    val open: MutableState<Any?> = mutableStateOf(null)
}

/** The most history a carry takes along (CarryPanel's size line), and how many messages "recent" takes. */
private const val MAX_CARRY_BYTES = 100 * 1024
private const val RECENT_MESSAGES = 20

/**
 * The carry sheet of session: CarryPanel over the history read from the chat (recent, all or none of its messages,
 * editable), the other agent's model and effort (when the computer lists its models) and permission mode, each
 * picked in its own sheet (CodexUi.modelSheet, PermissionModeScreens.renderModePicker); Switch carries it
 * (CarryActionHandler) and the new session opens.
 */
@Composable
fun CarrySheet(repository: ServiceRepository, session: Session, modifier: Modifier) {
    val to = if (session.isCodex()) "claude" else "codex"
    val toName = stringResource(if (to == "codex") R.string.cx_agent_codex else R.string.cx_agent_claude)
    val fromName = stringResource(if (to == "codex") R.string.cx_agent_claude else R.string.cx_agent_codex)
    val you = stringResource(R.string.you)
    val carryMode = remember(session.id) { mutableStateOf<Any?>("recent") }
    val reading = remember(session.id) { mutableStateOf<Any?>(true) }
    val carryText = remember(session.id) { mutableStateOf<Any?>("") }
    val statusText = remember(session.id) { mutableStateOf<Any?>(null) }
    val messages = remember(session.id) { h42(0) }
    val size = remember(session.id) { h42(0) }
    val picker = remember(session.id) { mutableStateOf<Any?>(null) }
    val models = if (to == "codex" && repository.getCodexState()?.isEnabled() == true) repository.getModels() else emptyList<Any?>()
    val options = remember(models) { mutableStateOf<Any?>(models) }
    val model = remember(session.id) { mutableStateOf<Any?>(null) }
    val effort = remember(session.id) { mutableStateOf<Any?>(null) }
    val mode = remember(session.id) { mutableStateOf<Any?>(if (to == "codex") "workspace-write" else "default") }
    val switching = remember(session.id) { mutableStateOf<Any?>(false) }
    val pending = remember(session.id) { mutableStateOf<Any?>(null) }
    val items = repository.items(session.id)
    LaunchedEffect(carryMode.value, items.size) {
        reading.value = true
        val lines = if (carryMode.value == "none") emptyList() else items.mapNotNull {
            when (it) {
                is UserMessage -> "$you: ${it.text}"
                is ChipSpec -> "$fromName: ${it.text}"
                else -> null
            }
        }
        val carried = if (carryMode.value == "recent") lines.takeLast(RECENT_MESSAGES) else lines
        carryText.value = carried.joinToString("\n\n")
        messages.i(carried.size)
        reading.value = false
    }
    val text = carryText.value as String
    LaunchedEffect(text) { size.i(text.toByteArray().size) }
    val busy = session.isBusy()
    val navigator = LocalNavigator.current
    val panel = CarryPanel(
        session.name ?: session.id, toName, carryMode, size.h() > MAX_CARRY_BYTES, busy, fromName, reading, carryText,
        statusText, MAX_CARRY_BYTES, messages, size, models.isNotEmpty(), picker, options, model, effort, mode,
        Provider2 { CarryStore.open.value = null; Unit }, rememberCoroutineScope(), repository, session, to, stringResource(R.string.cx_stop_and_switch),
        object : vs0 {
            override fun j(value: Any?): Any? {
                CarryStore.open.value = null
                navigator.sessionOpener?.map(value)
                return Unit
            }
        },
        LocalContext.current.resources, switching, pending,
    )
    Column(
        ModifierUtils.background(modifier.fillMaxWidth(), ColorPalette.surfaceColor, Shapes.sheet())
            .padding(horizontal = 16f, vertical = 12f),
    ) {
        panel.invoke(ColumnScope.INSTANCE, currentComposer, 6)
    }
    when (picker.value) {
        "model" -> CodexUi.modelSheet(
            models, null, model.value as String?, effort.value as String?, true,
            object : EffectBlock {
                override fun invoke(first: Any?, second: Any?): Any? {
                    model.value = first
                    effort.value = second
                    picker.value = null
                    return Unit
                }
            },
            Provider2 { picker.value = null; Unit }, currentComposer as Composer, 0,
        )
        "mode" -> PermissionModeScreens.renderModePicker(
            mode.value as String, Mapper2 { mode.value = it; picker.value = null; Unit }, Provider2 { picker.value = null; Unit },
            AgentOptions.byAgent[to], currentComposer as Composer, 0, 0,
        )
    }
}

/** The carry panel's choice of history (its chips): kind 0 writes the mode picked into state. */
class ValueUpdater(private val kind: Int, private val state: MutableState<Any?>) : vs0 {
    override fun j(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** The carry panel's history field: an edit becomes the text (first), and the panel's last failure (second) goes. */
class PairUpdater(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : vs0 {
    override fun j(value: Any?): Any? {
        first.value = value
        second.value = null
        return Unit
    }
}

/** The carry panel's model row (kind 4) and mode row (kind 5): each opens its picker (the sheet's picker state). */
class StateUpdater(private val kind: Int, private val state: MutableState<Any?>) : Provider2 {
    override fun invoke(): Any? {
        state.value = if (kind == 4) "model" else "mode"
        return Unit
    }
}

/** A carry (CarryActionHandler): the session, the other agent, the history and the new session's model, effort and mode. */
class CarryRequest(
    @JvmField val sessionId: String,
    @JvmField val agent: String,
    @JvmField val history: String,
    @JvmField val model: String?,
    @JvmField val effort: String?,
    @JvmField val permissionMode: String?,
    @JvmField val stopFirst: Boolean,
) : SessionRequest

/**
 * The carry panel's Switch (CarryPanel): nothing while it switches, reads the history or the history is too long (tooLong);
 * else the computer starts the other agent's session (agent) in the session's project with the history and the
 * choices (the model and effort only when hasModel), stopping the session first when it runs (stopFirst). The new
 * session opens (openSession); a failure's message stays on the panel (statusText). The stop label, the pending
 * state and the history's size that the panel hands in are not read.
 */
class CarryActionHandler(
    private val tooLong: Boolean,
    private val scope: CoroutineScope,
    private val switching: MutableState<Any?>,
    private val reading: MutableState<Any?>,
    private val statusText: MutableState<Any?>,
    private val stopFirst: Boolean,
    private val repository: ServiceRepository,
    private val session: Session,
    private val agent: String,
    stopLabel: String,
    private val openSession: vs0,
    private val carryText: MutableState<Any?>,
    private val model: MutableState<Any?>,
    private val hasModel: Boolean,
    private val effort: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val resources: Resources,
    pending: MutableState<Any?>,
    size: h42,
) : Provider2 {
    override fun invoke(): Any? {
        if (switching.value == true || reading.value == true || tooLong) return Unit
        switching.value = true
        statusText.value = null
        val request = CarryRequest(
            session.id, agent, carryText.value as String, if (hasModel) model.value as String? else null,
            if (hasModel) effort.value as String? else null, mode.value as String?, stopFirst,
        )
        scope.launch {
            val answer = repository.createSession(request)
            val failure = ResultFactory.exceptionOrNull(answer)
            if (failure != null) {
                statusText.value = failure.message ?: resources.getString(R.string.activity_error)
            } else {
                openSession.j(answer)
            }
            switching.value = false
        }
        return Unit
    }
}

/**
 * Carries the session to the other agent on the computer (AgentSessionRepository.createSession for a CarryRequest):
 * POST /v1/sessions/{id}/switch; the computer starts the new session holding the history and marks both (switchedFrom,
 * switchedTo). The new session's id is given back; a refusal is a ResultFailure with the computer's message.
 */
suspend fun ApiClient.postCarry(request: CarryRequest): Any? = try {
    val body = JSONObject().put("agent", request.agent).put("history", request.history)
        .put("model", request.model).put("effort", request.effort).put("permissionMode", request.permissionMode)
        .put("stop", request.stopFirst)
    (postJson("/v1/sessions/${request.sessionId}/switch", body) as JSONObject).getJSONObject("session").getString("id")
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}
