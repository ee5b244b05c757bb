@file:JvmName("SessionModelsUi")

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The session screen's model group (SessionUiKt: ProviderSection, BusyModelPicker, PaidModelDialog): the model sheet,
// the models it lists, and the switch with its paid-model confirmation.

/**
 * A model switch waiting on the user (MultiStepTask's model switch: the session id, the model and its shown name).
 * pendingRequest is the switch the computer holds back until the user confirms a paid model (PaidModelDialog shows
 * it); switchResult is a switch the screen asks for, with whether the paid model is confirmed, until the session
 * screen's effect hands it to the switch (onModelSwitchResult).
 */
object PaidModelStore {
    @JvmField
    val pendingRequest: MutableState<Triple<*, *, *>?> = mutableStateOf(null)

    @JvmField
    val switchResult: MutableState<Pair<Triple<*, *, *>, Boolean>?> = mutableStateOf(null)

    /** pendingRequest under the name the model switch keeps a held-back turn by (MultiStepTask, PendingTurns). */
    val current: MutableState<Triple<*, *, *>?>
        get() = pendingRequest
}

/** The model switch's store of a held-back turn (MultiStepTask) is PaidModelStore. */
typealias PendingTurns = PaidModelStore

/** The computer holds a switch to a paid model back until the user confirms it (its confirm_paid answer). */
class PendingTurnException(message: String?) : Exception(message)

/**
 * Switches the session to the model (MultiStepTask's model switch) at the computer: POST /v1/sessions/{id}/model
 * {"model", "confirmPaid"} (the first commit names no request, so the path is chosen beside the session's mode). Its
 * answer says whether the switch waits for the session's next turn; a model it holds back until the user confirms the
 * paid plan (its code confirm_paid) is a PendingTurnException. The demo switches its own session (DemoBackend.switchModel).
 */
suspend fun ServiceRepository.fetch(sessionId: String, model: String, confirmPaid: Boolean): Result<ModelSwitch> =
    if (this is DemoBackend) runCatching { switchModel(sessionId, model, confirmPaid) } else try {
    val api = (this as? AgentSessionRepository)?.api ?: throw UserFacingException("Not in the demo.")
    val answer = api.postJson("/v1/sessions/$sessionId/model", org.json.JSONObject().put("model", model).put("confirmPaid", confirmPaid))
    Result.success(ModelSwitch((answer as org.json.JSONObject).optString("model", model), answer.optBoolean("nextTurn")))
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(if (e is ApiException && e.code == "confirm_paid") PendingTurnException(e.message) else e)
}

/**
 * The list of name (MultiStepTask's mode 1, which loads it once): no request of the computer's API names it, and no
 * control builds that mode, so it answers unsupported.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun ServiceRepository.fetchList(name: String?): Result<List<*>> =
    Result.failure(UnsupportedOperationException())

/**
 * Each agent's permission modes, by the agent's name as a session gives it: Claude's as the mode picker lists them
 * (PermissionModeScreens.permissionModes), Codex's read-only and workspace-write (as a new session saves them).
 */
object AgentOptions {
    @JvmField
    val byAgent: Map<String, List<*>> =
        mapOf("claude" to PermissionModeScreens.permissionModes, "codex" to listOf("read-only", "workspace-write"))
}

/** The user confirms the paid model: the dialog closes and the same switch is asked for again, confirmed. */
fun confirmPaidModel(request: Triple<*, *, *>, dismiss: () -> Unit) {
    dismiss()
    PaidModelStore.switchResult.value = Pair(request, true)
}

/**
 * Runs a switch the screen asked for (MultiStepTask's model switch) in the app's scope, so that closing the sheet
 * does not cancel it: the computer's notices and failures go to the snackbar, and a paid model it holds back waits in
 * PaidModelStore.pendingRequest for the user.
 */
fun onModelSwitchResult(
    switchResult: Pair<Triple<*, *, *>, Boolean>?,
    scope: CoroutineScope,
    repository: ServiceRepository,
    showMessage: (String) -> Unit,
    resources: Resources,
) {
    if (switchResult == null) return
    PaidModelStore.switchResult.value = null
    val task = MultiStepTask(repository, switchResult.first, switchResult.second, showMessage, resources, 3)
    scope.launch { task.run() }
}

/** The providers' models as the computer lists them (ServiceRepository.fetchModels); loading ends either way. */
suspend fun loadModels(repository: ServiceRepository, loadedModels: MutableState<List<Any>?>, loading: MutableState<Boolean>) {
    try {
        @Suppress("UNCHECKED_CAST")
        loadedModels.value = repository.fetchModels() as List<Any>?
    } finally {
        loading.value = false
    }
}

/**
 * The model sheet is the model picker (PermissionModeScreens.renderFilteredList): the providers' models as the
 * computer lists them, the loading row while they load, the selected provider and model, the plan's per-model limits,
 * each provider's header described by the formatter, and a row's provider and model handed to onSelect.
 */
@Composable
fun ModelPickerSheet(
    providers: List<ConfigHolder2>,
    loadedModels: List<Any>?,
    loading: Boolean,
    providerId: String,
    selectedId: String,
    pinned: List<ModelWeek>,
    openedAt: Long,
    formatter: PickerFormatter,
    onSelect: (Any?, Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    PermissionModeScreens.renderFilteredList(
        providers, loadedModels, loading, providerId, selectedId, pinned, openedAt, formatter,
        object : TwoArgFunction {
            override fun invoke(provider: Any?, model: Any?): Any? {
                onSelect(provider, model)
                return Unit
            }
        },
        Provider2 { onDismiss() },
        currentComposer as Composer,
        0,
    )
}

/**
 * A provider's header in the model sheet (kind 2, the only one built): its status (an outage or a limit, in the
 * highlight colour) as the computer reports it; nothing for a provider that is fine.
 */
class PickerFormatter(private val kind: Int) : ThreeArgFunction {
    override fun invoke(provider: Any?, composer: Any?, changed: Any?): Any? {
        val status = (provider as ConfigHolder2).status ?: return null
        return ValuePair(status.text, true)
    }
}

/**
 * A model picked in the sheet (a row's provider and model): the sheet closes, and unless it is the session's model
 * already, the switch to it is asked for (PaidModelStore.switchResult, not yet confirmed) and the header shows the
 * change as pending.
 */
fun applyModelChoice(
    onDismiss: () -> Unit,
    options: List<ModelOption>,
    selected: ModelOption?,
    onChanged: () -> Unit,
    session: Session,
    provider: ConfigHolder2,
    picked: Any?,
    extra: Any?,
) {
    onDismiss()
    val model = extra as ModelInfo
    val option = options.firstOrNull { it.id == model.id }
    if (option != null && option == selected) return
    val modelId = model.id ?: model.alias ?: return
    PaidModelStore.switchResult.value = Pair(Triple(session.id, modelId, model.name), false)
    onChanged()
}

/**
 * The model picker of a busy session: the same sheet. The computer answers whether the switch waits for the next
 * turn, and the switch says so (model_next_turn).
 */
@Composable
fun BusyModelPicker(repository: ServiceRepository, session: Session, onChanged: () -> Unit, onDismiss: () -> Unit) {
    ProviderSection(repository, session, onChanged, onDismiss)
}

/**
 * The plan's per-model limits as the model sheet's rows read them (ModelWeek: the used fraction, where the
 * snapshot's ModelUsage gives a percent); none while the usage is unknown.
 */
fun ServiceRepository.modelWeeks(): List<ModelWeek> = (planUsage().details ?: emptyList<Any?>()).map {
    val limit = it as ModelUsage
    ModelWeek(limit.label, (limit.pct / 100.0).toFloat(), limit.resetsAt)
}

// The session header's status line (SessionUiKt.FileListSummary, which ScreenLambda kind 2 hands the session's running
// agents and queued turns, its model and its permission mode): the lines, the model and the mode side by side, giving
// way one by one where the header is narrow.

/** The permission mode's title as the status line shows it (PermissionModeScreens.modeTitle). */
@Composable
fun formatDuration(mode: String): String = PermissionModeScreens.modeTitle(mode, currentComposer as Composer)

/** The status line's spoken sentences after its own lines: the model (meta_model_said) and the mode. */
fun summaryParts(resources: Resources, displayName: String, formattedMode: String): List<String> =
    listOf(resources.getString(R.string.meta_model_said, displayName) + ".", "$formattedMode.")

/** One of the status line's lines (agents running, turns queued), muted on one line. */
@Composable
fun ActionSentence(action: String, style: TextStyle2) {
    AppText(text = action, style = style, color = ColorPalette.textMuted, maxLines = 1)
}

/** The permission mode's title, in the mode's colour where it has one (bypass, auto), else muted. */
@Composable
fun DurationLabel(mode: String, formattedMode: String) {
    val tint = PermissionModeScreens.modeColor(mode)
    AppText(text = formattedMode, style = Typography.label, color = tint?.value ?: ColorPalette.textMuted, maxLines = 1)
}

/** The permission mode's icon (ChatPanelKt.permissionModeIcon), in the same colour as its title. */
@Composable
fun DurationDetail(mode: String) {
    val tint = PermissionModeScreens.modeColor(mode)
    AppIcon(ChatPanelKt.permissionModeIcon(mode), size = 12f, tint = tint?.value ?: ColorPalette.textMuted)
}

/**
 * Groups of items in one row (ByteStreamsKt.renderItems: its row layout zn0, 8 dp apart). While they are wider than
 * the row, an item gives way for each entry of dropOrder: the last one still shown of the group it names.
 */
@Composable
fun CollapsingFlow(groups: List<List<@Composable () -> Unit>>, dropOrder: IntArray, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val items = groups.map { group ->
        group.map { item -> zs0 { composer, changed -> (item as Function2<Any?, Any?, Any?>)(composer, changed) } }
    }
    ByteStreamsKt.renderItems(items, dropOrder, modifier, 8f, false, currentComposer as Composer, 0, 0)
}

