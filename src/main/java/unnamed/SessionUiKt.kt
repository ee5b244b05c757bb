@file:JvmName("SessionUiKt")

package unnamed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Tools whose path argument counts as a file the session changed.
@JvmField
val EDIT_TOOL_NAMES: Set<String> = setOf("Write", "Edit", "MultiEdit", "NotebookEdit")

val DEFAULT_TWEEN = tween<IntSize>(durationMillis = 180)

@Composable
fun BlockedBanner(
    repository: ServiceRepository,
    session: Session,
    blocked: BlockedState,
    onResume: (Any?) -> Unit,
) {
    val providerId = session.providerId
    val context = LocalContext.current
    val scope = LocalAppScope.current
    val showMessage = LocalShowMessage.current
    val navigator = LocalNavigator.current
    val now = System.currentTimeMillis()
    val inFlight = remember { mutableStateOf(false) }
    val provider = repository.providers.filterIsInstance<ConfigHolder2>().firstOrNull { it.id == providerId }
    val modelBlocked = isModelBlocked(blocked)
    val resetsAt = blocked.resetsAt
    val autoResumeAt = blocked.autoResumeAt
    val kind = blocked.kind
    val message = blocked.text

    // A model block with no reset or auto-resume time overrides the per-kind title.
    val title = if (modelBlocked) {
        stringResource(R.string.blocked_model_unavailable)
    } else {
        when (kind) {
            "on_hold" -> stringResource(R.string.blocked_on_hold)
            "limit", "model" -> stringResource(
                R.string.blocked_limit,
                BlockedText.limitName(context, blocked, repository.account),
            )
            "no_credit" -> stringResource(R.string.blocked_no_credit)
            "logged_out" -> stringResource(R.string.blocked_signed_out)
            "no_subscription" -> stringResource(R.string.blocked_no_plan)
            // "provider" and unknown kinds fall back to the provider's display name.
            else -> stringResource(R.string.blocked_provider, (provider?.name ?: session.model).toString())
        }
    }
    // Only future times count, and auto-resume wins over the reset time. A time that has already
    // passed falls through to the message-based subtitles.
    val subtitle: String? = when {
        autoResumeAt != null && autoResumeAt > now ->
            stringResource(R.string.blocked_carries_on, BlockedText.relativeTime(context, autoResumeAt, now))
        resetsAt != null && resetsAt > now ->
            stringResource(R.string.blocked_back, BlockedText.relativeTime(context, resetsAt, now))
        // The provider's status message is used first and the block message second. Blank values
        // are skipped, so both being blank leaves no subtitle.
        kind == "provider" ->
            provider?.status?.text?.takeIf { !it.isBlank() } ?: message.takeIf { !it.isBlank() }
        // The order of these checks matters. A message that mentions both "credit" and "limit" is
        // reported as needing credits, and anything unmatched is treated as not on the plan.
        isModelBlocked(blocked) -> stringResource(
            when {
                message.contains("not available", ignoreCase = true) -> R.string.blocked_model_not_on_plan
                message.contains("credit", ignoreCase = true) -> R.string.blocked_model_needs_credits
                message.contains("limit", ignoreCase = true) -> R.string.blocked_model_at_limit
                else -> R.string.blocked_model_not_on_plan
            }
        )
        else -> null
    }
    // A busy session never gets a fallback provider offered.
    val fallback = if (!session.isBusy()) {
        selectProvider(repository.providers.filterIsInstance<ConfigHolder2>(), repository.account, providerId, now)
    } else {
        null
    }
    // While idle, provider blocks and scheduled retries get their own banner, and the return keeps
    // the generic panel from also drawing. The fallback is computed first, so both banners receive
    // it.
    if (!session.isBusy() && (kind == "provider" || blocked.retry?.isScheduled() == true)) {
        ProviderBlockedBanner(repository, session, blocked, fallback, onResume)
        return
    }
    Panel(
        modifier = Modifier.fillMaxWidth(),
        fill = Fill(if (blocked.isTransient()) ColorPalette.line else ColorPalette.accent),
    ) {
        BlockedBannerContent(
            title, blocked, repository, session, onResume, subtitle, fallback,
            scope, showMessage, navigator, inFlight,
        )
    }
}

// Starts the resume job unless one is already running.
fun launchOnceIfUnset(
    scope: CoroutineScope,
    inFlight: MutableState<Boolean>,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit,
    action: (Any?) -> Unit,
) {
    // inFlight is set before launching, so a second call in the same frame returns here. Clearing
    // it is left to runResume, which receives the flag.
    if (inFlight.value) return
    inFlight.value = true
    scope.launch { runResume(action, onSuccess, onFailure, inFlight) }
}

@Composable
fun DraftPanel(
    text: String,
    placeholder: String,
    onTextChange: (String) -> Unit,
    attachments: AttachRequest,
    attachBusy: Boolean,
    onAttach: (() -> Unit)?,
    voice: VoiceInput,
    modifier: Modifier = Modifier,
) {
    val files = attachments.items()
    val field = rememberComposerField(text)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .cardOutline(false, Corner(24f))
            .animateContentSize(tween(durationMillis = 180, easing = AppEasing)),
    ) {
        if (files.isNotEmpty()) {
            PendingItems(
                items = files,
                onRemove = attachments::remove,
                modifier = Modifier.padding(top = 10.dp),
                onRetry = attachments::retry,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (onAttach != null) 3.dp else 18.dp,
                    top = 3.dp,
                    end = 3.dp,
                    bottom = 3.dp,
                ),
            verticalAlignment = Alignment.Bottom,
        ) {
            if (onAttach != null) {
                AttachButton(onClick = onAttach, busy = attachBusy)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shows only while the field is empty. While voice is listening,
                // the placeholder is replaced with a waiting label.
                if (text.length == 0) {
                    AppText(
                        text = if (voice.isListening()) stringResource(R.string.voice_waiting) else placeholder,
                        style = Typography.body,
                        color = ColorPalette.textMuted,
                        maxLines = 1,
                    )
                }
                field.cursor.update()
                val interim = voice.interim.value
                // Attachments switch on indented text, and an interim voice result wraps whichever
                // base is in use.
                val baseTransformation = if (files.isEmpty()) PlainTextTransformation else IndentedTextTransformation
                val transformation =
                    if (interim == null) baseTransformation else InterimTextTransformation(interim, baseTransformation)
                BasicTextField(
                    value = field.value,
                    onValueChange = { value -> field.onValueChange(value, text, onTextChange) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = Typography.body.copy(color = ColorPalette.text),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                    maxLines = 6,
                    visualTransformation = transformation,
                    cursorBrush = SolidColor(ColorPalette.accent),
                )
            }
            Spacer(Modifier.size(8.dp))
            val uploading = attachments.isUploading()
            // Blank text with one attachment still counts as content. Sending also waits until no
            // upload is running.
            val hasContent = !(text.isBlank() && files.isEmpty())
            VoiceButton(
                voice = voice,
                hasContent = hasContent,
                canSend = hasContent && !uploading,
                busy = uploading,
            )
        }
    }
}

@Composable
fun ModelSaidRow(model: String, onClick: () -> Unit) {
    val resources = LocalContext.current.resources
    val displayName = ModelNames.display(model)
    // The merged semantics replace the children's text with this single description.
    val description = resources.getString(R.string.meta_model_said, displayName)
    val interaction = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .heightIn(min = 44.dp)
            .clip(RoundedCornerShape(12.dp))
            .cardOutline(false, Corner(12f))
            .pressable(
                interaction,
                onClickLabel = stringResource(R.string.model_change),
                role = Role.Button,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) { contentDescription = description }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = stringResource(R.string.model).uppercase(Locale.ROOT),
            style = Typography.label,
            color = ColorPalette.textMuted,
            maxLines = 1,
        )
        Spacer(Modifier.size(10.dp))
        ModelLabel(displayName)
        Spacer(Modifier.size(10.dp))
        AppIcon(IconType.Chevron, size = 11f, tint = ColorPalette.textMuted)
    }
}

// Confirmation dialog for switching this session to a paid model.
@Composable
fun PaidModelDialog(repository: ServiceRepository, session: Session) {
    val scope = LocalAppScope.current
    val showMessage = LocalShowMessage.current
    val resources = LocalContext.current.resources
    val switchResult = PaidModelStore.switchResult.value
    LaunchedEffect(switchResult) { onModelSwitchResult(switchResult, scope, repository, showMessage, resources) }
    // This return comes after the LaunchedEffect, so switch results are still handled when no
    // dialog is pending for this session.
    val request = PaidModelStore.pendingRequest.value?.takeIf { it.first == session.id } ?: return
    val providerKey = session.providerId
    // A null provider id is looked up as "anthropic". The shown name still falls back to the raw
    // id and then to "", so with no id and no match the name is empty.
    val provider = repository.providers.filterIsInstance<ConfigHolder2>().firstOrNull { it.id == (providerKey ?: "anthropic") }
    val providerName = provider?.name ?: providerKey ?: ""
    val dismiss = remember { { PaidModelStore.pendingRequest.value = null } }
    // The third element of the pending request must be a String, or this cast throws.
    val detail = request.third as String
    AppDialog(
        onDismiss = dismiss,
        title = stringResource(R.string.model_paid_q),
        confirm = DialogAction(
            stringResource(R.string.model_paid_ok),
            { confirmPaidModel(request, dismiss) },
            ButtonStyle.Primary,
        ),
        detail = detail,
        message = stringResource(R.string.model_paid_body, providerName),
        dismiss = DialogAction(stringResource(R.string.cancel), dismiss),
        background = Fill(ColorPalette.line),
    )
}

@Composable
fun ContentCard(active: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        ContentCardBody(onClick, enabled, active)
    }
}

@Composable
fun ProviderSection(
    repository: ServiceRepository,
    session: Session,
    onChanged: () -> Unit,
    onDismiss: () -> Unit,
) {
    // An unknown id falls back to the default provider. With neither found, nothing is shown.
    val providerId = session.providerId ?: "anthropic"
    val provider = repository.providers.filterIsInstance<ConfigHolder2>().firstOrNull { it.id == providerId }
        ?: repository.providers.filterIsInstance<ConfigHolder2>().firstOrNull { it.isDefault }
        ?: return
    val loadedModels = remember { mutableStateOf<List<Any>?>(null) }
    val loading = remember { mutableStateOf(true) }
    LaunchedEffect(repository) { loadModels(repository, loadedModels, loading) }
    val options = remember(provider, loadedModels.value) { ModelCatalog.options(provider, loadedModels.value) }
    val currentModel = session.model
    // Exact id first; otherwise match normalized ids or labels, preferring entries that have an id.
    val selected: ModelOption? = if (currentModel != null && !currentModel.isBlank()) {
        options.firstOrNull { it.id != null && it.id == currentModel } ?: run {
            val normalized = ModelNames.normalize(currentModel)
            options
                .filter { option ->
                    listOfNotNull(option.id, option.label).any { ModelNames.normalize(it) == normalized }
                }
                .minByOrNull { if (it.id != null) 0 else 1 }
        }
    } else {
        null
    }
    // This is fixed when the sheet first opens and is not updated on recomposition.
    val openedAt = remember { System.currentTimeMillis() }
    ModelPickerSheet(
        providers = listOf(provider),
        loadedModels = loadedModels.value,
        loading = loading.value,
        providerId = provider.id,
        selectedId = if (selected != null) selected.id else "\u0000none",
        pinned = repository.modelWeeks(),
        openedAt = openedAt,
        formatter = PickerFormatter(2),
        onSelect = { picked, extra ->
            applyModelChoice(onDismiss, options, selected, onChanged, session, provider, picked, extra)
        },
        onDismiss = onDismiss,
    )
}

@Composable
fun SessionScreen(repository: ServiceRepository, sessionId: String, onExit: () -> Unit) {
    val anchors = LocalAnchorHost.current
    val navigator = LocalNavigator.current
    val showMessage = LocalShowMessage.current
    val scope = LocalAppScope.current
    val (attachments, previews) = rememberAttachments(sessionId, repository)
    val session = repository.getSession(sessionId)
    // A missing session shows the waiting screen only while the link is down and the device is
    // paired. Otherwise the screen exits once for this id.
    if (session == null) {
        if (isDisconnected(repository)) {
            WaitingForMacScreen(repository, onExit)
        } else {
            LaunchedEffect(sessionId) { onExit() }
        }
        return
    }
    // The session is opened only after it is known to exist.
    LaunchedEffect(sessionId) { repository.openSession(sessionId) }
    val anchorKey = "session:$sessionId"
    @Suppress("UNCHECKED_CAST") val items = repository.items(sessionId) as List<Keyed>
    val hasEarlier = repository.hasEarlier(sessionId)
    val historyCursor = repository.historyCursor(sessionId)
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val navigationBarBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val density = LocalDensity.current
    val imeInsets = WindowInsets.ime
    val navigationInsets = WindowInsets.navigationBars
    // On first composition the list starts at the last item. An empty list would give -1, which is
    // clamped to 0.
    val listState = rememberLazyListState((items.size - 1).coerceAtLeast(0))
    val uiScope = rememberCoroutineScope()
    val agentKind = session.agent
    val permissionMode = if (repository.isDemo()) null else navigator.permissionMode
    val agentOptions = AgentOptions.byAgent[agentKind ?: ""]
    // replyTarget, modelChangePending and showModelPicker are not keyed by sessionId, so they
    // carry over if the id changes while this screen stays composed.
    val replyTarget = rememberSaveable { mutableStateOf(false) }
    val modelChangePending = rememberSaveable { mutableStateOf(false) }
    val showModelPicker = rememberSaveable { mutableStateOf(false) }
    // These are keyed by sessionId, so they reset per session but survive configuration changes.
    val shellPrompt = rememberSaveable(sessionId) { mutableStateOf<String?>(null) }
    val nextTurnLabel = stringResource(R.string.cx_mode_next_turn)
    val bypassNextTurnLabel = stringResource(R.string.mode_bypass_next_turn)
    val bypassTitle = stringResource(R.string.check_bypass_title)
    val noLockLabel = stringResource(R.string.check_no_lock)
    val context = LocalContext.current
    val draft = rememberSaveable(sessionId) { mutableStateOf("") }
    val sendError = rememberSaveable(sessionId) { mutableStateOf<String?>(null) }
    val sharedDraft = SharedDrafts.texts[sessionId]
    LaunchedEffect(sharedDraft) { applySharedDraft(sessionId, draft) }
    val attachError = remember(sessionId) { mutableStateOf<String?>(null) }
    val fixFirstLabel = stringResource(R.string.attach_fix_first)
    val send: (Any?) -> Unit = { request ->
        sendDraft(
            request, attachments, sessionId, scope, showMessage, fixFirstLabel, attachError,
            draft, sendError, replyTarget, repository, navigator,
        )
    }
    LaunchedEffect(attachError.value, attachments.isUploading(), attachments.uploadState()) {
        retryAfterUpload(attachments, send, attachError)
    }
    // Paths touched by file changes and edit tools, most recent last.
    val touchedFiles: List<String> = remember(items) {
        val paths = LinkedHashSet<String>()
        for (item in items) {
            val path = when (item) {
                is FileChangeItem -> item.path
                is ToolCallItem -> item.path?.takeIf { EDIT_TOOL_NAMES.contains(item.toolName) && !item.failed }
                else -> null
            }
            if (path != null) {
                // Removing before adding moves a repeated path to the end. For example, edits to
                // a, b, a yield [b, a]. Failed edit tool calls add nothing.
                paths.remove(path)
                paths.add(path)
            }
        }
        StableList(paths.toList())
    }
    val bottomBarHeight = remember { mutableIntStateOf(0) }
    val topBarHeight = remember { mutableIntStateOf(0) }
    // These lambdas read the measured bar heights when padding is requested, so a bar resize
    // changes the padding without rebuilding this object.
    val contentPadding = remember(statusBarTop, density, imeInsets, navigationInsets) {
        DynamicPaddingValues(
            top = { topContentPadding(statusBarTop, density, topBarHeight) },
            bottom = { bottomContentPadding(imeInsets, density, navigationInsets, bottomBarHeight) },
        )
    }
    val followBottom = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(listState) { trackUserScroll(listState, followBottom) }
    LaunchedEffect(listState) { trackBottomReached(listState, followBottom) }
    val voice = rememberVoiceInput(
        repository,
        currentText = { draft.value },
        onText = { draft.value = it },
        onSend = { sendFromVoice(send, followBottom) },
    )
    val recording = voice.isRecording()
    LaunchedEffect(recording) { voice.onRecordingChanged() }
    LaunchedEffect(listState, imeInsets, navigationInsets, density) {
        keepTailOnInsetsChange(imeInsets, density, navigationInsets, listState, followBottom)
    }
    // Last item that is not a user turn still waiting to be delivered.
    val lastSettledIndex = items.indexOfLast { item ->
        !(item is TaskItem &&
            (item.isPending() || item.delivery == TurnState.WaitingMac || item.delivery == TurnState.SessionGone))
    }
    val settledKey = items.getOrNull(lastSettledIndex)?.let { summarize(it) }
    // tailKey is set only when the last item is still pending. For example, [A, B, pendingTask]
    // gives a mark of "B…|pendingTask…", and when everything is settled the mark is just the
    // settled key.
    val tailKey = items.lastOrNull()?.takeIf { items.size - 1 != lastSettledIndex }?.let { summarize(it) }
    val transcriptMark = listOfNotNull(settledKey, tailKey).joinToString("|")
    val sending = repository.isSending(sessionId)
    val online = repository.isDemo() || repository.link().state == LinkState.Connected
    // A session waiting on an undecided approval is not counted as working. Nothing counts as
    // working while offline.
    val working = online && (
        sending ||
            session.lifecycle == SessionLifecycle.Starting ||
            (session.state == ActivityState.Working &&
                items.none { it is ApprovalItem && it.decision == null })
        )
    val linkStatus = if (online) {
        null
    } else {
        stringResource(
            when (repository.link().state.ordinal) {
                1 -> R.string.link_connecting
                3 -> R.string.link_reconnecting
                5 -> R.string.link_unpaired
                else -> R.string.link_offline
            }
        )
    }
    val status = composerStatus(repository, session, items, sending, linkStatus)
    // This resets whenever working flips or the session changes, so it marks the start of the
    // current stretch.
    val workingSince = remember(sessionId, working) { System.currentTimeMillis() }
    val blocked = session.blocked?.let { current ->
        val ticker by produceState(System.currentTimeMillis(), current) { tickBlockedClock(current) }
        session.currentBlocker(repository.account, repository.providers, ticker)
    }
    val pendingSubmit = rememberSaveable(sessionId) { mutableStateOf<String?>(null) }
    val composerExpanded = remember(sessionId) { mutableStateOf(false) }
    val earlierRequest = remember(sessionId) { mutableStateOf<Any?>(null) }
    val loadEarlier: (Any?) -> Unit = { cursor ->
        loadEarlierMessages(
            cursor, scope, earlierRequest, followBottom, repository, sessionId, navigator, showMessage, sendError,
        )
    }
    val jumpTarget = remember(sessionId) { mutableStateOf<Any?>(null) }
    LaunchedEffect(items.size) { revealNewItems(items, listState, repository, sessionId, jumpTarget) }
    val performance = LocalPerformance.current
    // Lower the scroll animation frame rate as the performance reduction grows.
    val reduction = max(performance.level, if (performance.batterySaver) 1 else 0)
    val frameRate = rememberUpdatedState(
        when (reduction) {
            0 -> 30
            1 -> 20
            2 -> 15
            else -> 10
        }
    )
    LaunchedEffect(transcriptMark, bottomBarHeight.intValue, items.size, working) {
        followTail(items, lastSettledIndex, listState, performance, followBottom, frameRate)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().anchorScope(anchors, 1f, anchorKey),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            transcriptItems(
                items, repository, sessionId, hasEarlier, historyCursor, online, jumpTarget, agentOptions, pendingSubmit,
            )
        }
        AnchoredTop(
            anchors,
            anchorKey,
            Modifier.fillMaxWidth().onSizeChanged { topBarHeight.intValue = it.height },
        ) {
            SessionListItem(
                statusBarTop, repository, session, working, sending, online, status, blocked, workingSince,
                modelChangePending, transcriptMark, loadEarlier, onExit, navigator, sessionId, session.cwd,
                showModelPicker, scope, { message: Any? -> showMessage(message as String) }, nextTurnLabel,
                bypassNextTurnLabel, context, bypassTitle,
                noLockLabel, shellPrompt, touchedFiles, permissionMode,
            ).invoke(null, currentComposer, 0)
        }
        AnchoredBottom(
            anchors,
            anchorKey,
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .windowInsetsPadding(imeInsets.union(navigationInsets))
                .onSizeChanged { bottomBarHeight.intValue = it.height },
            0f,
        ) {
            ChatSessionPanel(
                navigationBarBottom, items, session, repository, navigator, sessionId, followBottom, send,
                sendError, blocked, composerExpanded, scope, { message: Any? -> showMessage(message as String) }, status,
                agentKind, working, online,
                attachments, loadEarlier, voice, context, draft, replyTarget, listState, uiScope, frameRate,
                performance, previews,
            ).invoke(null, currentComposer, 0)
        }
        PendingSubmitSheet(
            repository,
            session,
            items,
            pendingSubmit.value,
            onUse = { draft.value = it },
            onDismiss = { pendingSubmit.value = null },
        )
        // The picker shows only for an active session. A busy session gets the busy variant.
        if (showModelPicker.value && isSessionActive(repository, session)) {
            if (session.isBusy()) {
                BusyModelPicker(
                    repository,
                    session,
                    { modelChangePending.value = true },
                    { showModelPicker.value = false },
                )
            } else {
                ProviderSection(
                    repository,
                    session,
                    { modelChangePending.value = true },
                    { showModelPicker.value = false },
                )
            }
        }
        // This is always composed and shows itself only when a request for this session is
        // pending.
        PaidModelDialog(repository, session)
        if (CarryStore.open.value == sessionId) CarrySheet(repository, session, Modifier.align(Alignment.BottomCenter))
        MessageMenuSheet(repository, sessionId, items, draft, showMessage, Modifier.align(Alignment.BottomCenter))
        val shellRequest = shellPrompt.value
        if (shellRequest != null) {
            ShellRequestSheet(
                repository,
                session,
                shellRequest,
                onRun = { runShellRequest(navigator, shellPrompt, it) },
                onDismiss = { shellPrompt.value = null },
            )
        }
    }
}

fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Content fingerprint of an item, used to detect transcript changes.
fun summarize(item: Keyed): String = when (item) {
    is UserMessage -> "${item.key}:${item.files.size}:${item.status}"
    is ChipItem -> "${item.id}:${item.text.length}"
    is ApprovalItem -> "${item.id}:${item.decision}:${item.remembered}"
    is TaskItem -> "${item.id}:${item.steps.size}:${item.delivery}"
    is AgentItem -> "${item.id}:${item.run.status}:${item.messages.size}"
    is GroupItem -> "${item.id}:${item.group.status}:${item.group.members.sumOf { it.steps.size }}"
    else -> item.key
}

@Composable
fun EarlierMessagesButton(loading: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the button is replaced by a label, so it cannot be tapped again.
        if (loading) {
            LoadingLabel(stringResource(R.string.earlier_loading))
        } else {
            AppButton(
                text = stringResource(R.string.earlier_show),
                onClick = onClick,
                style = ButtonStyle.Ghost,
                height = 40f,
            )
        }
    }
}

@Composable
fun FileListSummary(actions: List<String?>, model: String, duration: String) {
    // The caller (ScreenLambda kind 2) hands a hidden line on as null.
    @Suppress("NAME_SHADOWING") val actions = actions.filterNotNull()
    val resources = LocalContext.current.resources
    val formattedDuration = formatDuration(duration)
    val displayName = ModelNames.display(model)
    // Each action is spoken as its own sentence.
    val sentences = actions.map { "$it." }
    val description = (sentences + summaryParts(resources, displayName, formattedDuration)).joinToString(" ")
    val labelStyle = Typography.label
    val sentenceStyle = labelStyle.copy(letterSpacing = labelStyle.letterSpacing * 0.5f)
    val actionGroups: List<List<@Composable () -> Unit>> = actions.map { action ->
        listOf<@Composable () -> Unit>({ ActionSentence(action, sentenceStyle) })
    }
    val groups: List<List<@Composable () -> Unit>> = actionGroups + listOf(
        listOf<@Composable () -> Unit>({ ModelLabel(displayName) }),
        listOf<@Composable () -> Unit>(
            { DurationLabel(duration, formattedDuration) },
            { DurationDetail(duration) },
        ),
    )
    // Collapse order: the duration group first, then actions from the last one back, the model group last.
    val size = actions.size
    // Group indices are actions 0 to size-1, then the model at size, then the duration at size+1.
    // With two actions the array is [3, 2, 1, 0, 3], so it has one more entry than there are
    // groups and the duration index appears at both ends.
    val priority = intArrayOf(size + 1, size) + (size - 1 downTo 0).toList().toIntArray() + intArrayOf(size + 1)
    CollapsingFlow(
        groups,
        priority,
        Modifier.clearAndSetSemantics { contentDescription = description },
    )
}

@Composable
fun FilesChangedHeader(paths: List<String>, onOpen: (String) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT keeps the uppercased label the same in every locale, for example the Turkish
        // dotted I.
        AppText(
            text = stringResource(R.string.files_changed).uppercase(Locale.ROOT),
            style = Typography.label,
            color = ColorPalette.textMuted,
            maxLines = 1,
        )
        Spacer(Modifier.size(10.dp))
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            changedFileChips(paths, onOpen)
        }
    }
}

@Composable
@JvmName("sessionActions")
fun TextActionCard(text: String, onPrimary: () -> Unit, onSecondary: () -> Unit, onClose: () -> Unit) {
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        TextActionCardBody(onClose, text, onPrimary, onSecondary)
    }
}

@Composable
@JvmName("MessageItem")
fun TranscriptItem(
    repository: ServiceRepository,
    sessionId: String,
    item: Keyed,
    modifier: Modifier,
    siblings: List<Keyed>? = null,
    onLongPress: ((Any?) -> Unit)? = null,
) {
    val navigator = LocalNavigator.current
    val openLink: (Any?) -> Unit = { navigator.openLink(it) }
    val permissionMode = if (!repository.isDemo()) {
        val session = repository.getSession(sessionId)
        // The mode applies only to the device's own sessions or an unknown one. Standalone mode
        // never gets one.
        if (session == null || session.isOwn) navigator.permissionMode else null
    } else {
        null
    }
    val openAgent: (Any?) -> Unit = { navigator.openAgent(sessionId, it) }
    when (item) {
        is TaskItem -> ItemActions(item, onLongPress) {
            TaskItemContent(item, modifier, repository, sessionId, siblings, navigator)
        }
        is ChipItem -> ItemActions(item, onLongPress) {
            ChipItemContent(item, modifier, openLink, repository, sessionId)
        }
        is ToolCallItem -> ToolCallRow(item, modifier, permissionMode, openLink)
        is UserMessage -> UserMessageBubble(item, modifier, openLink)
        is FileChangeItem -> {
            // Standalone mode gives file rows no open action.
            val openFile: ((Any?) -> Unit)? = if (repository.isDemo()) {
                null
            } else {
                { navigator.openFile(it) }
            }
            FileChangeRow(item, modifier, permissionMode, openFile)
        }
        is ApprovalItem -> {
            val context = LocalContext.current
            val showMessage = LocalShowMessage.current
            val alwaysTitle = stringResource(R.string.check_always_title)
            val noLockLabel = stringResource(R.string.check_no_lock)
            ApprovalCard(
                item,
                { decision ->
                    decideApproval(context, alwaysTitle, item, noLockLabel, repository, sessionId, showMessage, decision)
                },
                modifier,
            )
        }
        is ShellItem -> ShellRow(item, modifier)
        is ResultItem -> ResultRow(item, modifier)
        is ErrorItem -> if (item.detail != null) {
            ErrorRow(item.id, item.title, item.body, modifier, item.severity)
        } else {
            ErrorNotice(item, modifier)
        }
        is AgentItem -> AgentCard(item, openAgent, modifier)
        is GroupItem -> AgentGroupCard(item, openAgent, modifier)
    }
    // The files a prompt carried, under its bubble (ComposableLambda2 23: AttachmentUi's list, an image as its thumbnail).
    if (item is UserMessage && item.files.isNotEmpty()) ComposableLambda2(item, repository, navigator, 23).invoke(currentComposer, 0)
}

@Composable
fun ShowMoreButton(expanded: Boolean, onClick: () -> Unit) {
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        ShowMoreContent(expanded, onClick)
    }
}

@Composable
@JvmName("WaitingForMac")
fun WaitingForMacScreen(repository: ServiceRepository, onBack: () -> Unit) {
    val resources = LocalContext.current.resources
    val link = repository.link()
    StatusScreen("waiting", stringResource(R.string.waiting_mac_title), onBack) {
        WaitingForMacBody(link, resources, repository)
    }
}

// Scrolls so the last item's bottom edge is visible, animating when it is already on screen.
@JvmName("scrollToLatest")
suspend fun scrollToBottom(state: LazyListState, frameRate: Int, instant: Boolean) {
    // Waiting one frame first lets layoutInfo reflect items added in this composition before
    // anything is measured.
    withFrameNanos { }
    val layoutInfo = state.layoutInfo
    val total = layoutInfo.totalItemsCount
    if (total == 0) return
    val last = layoutInfo.visibleItemsInfo.lastOrNull()
    if (last != null && last.index == total - 1) {
        // This is how far the last item's bottom edge passes the visible end, after the bottom
        // content padding. For example, offset 900, size 300, viewport end 1200 and padding 100
        // give 1200 - 1100 = 100px still to scroll.
        val overflow = last.offset + last.size - (layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding)
        if (overflow > 0) {
            // instant forces a scale of 0, which makes animateScroll jump in one call. With no
            // MotionDurationScale in the context the normal 360ms duration applies.
            val durationScale = if (instant) 0f else coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            state.scroll(MutatePriority.Default) {
                animateScroll(overflow.toFloat(), frameRate, durationScale, { scrollBy(it) }, { withFrameNanos { it } })
            }
        }
    } else {
        // The last item is not on screen, so this jumps with an offset far larger than the item.
        // The list clamps that offset to its end, which lands on the very bottom.
        state.scrollToItem(total - 1, Int.MAX_VALUE)
    }
}

fun isSessionActive(repository: ServiceRepository, session: Session): Boolean =
    session.lifecycle != SessionLifecycle.Ended &&
        (session.isBusy() || session.hostBinding != null || session.origin == "hypernova" || repository.isDemo())

// Eases `distance` over 360ms scaled by `durationScale`, stepping at most `frameRate` times per second.
suspend fun animateScroll(
    distance: Float,
    frameRate: Int,
    durationScale: Float,
    scrollBy: (Float) -> Float,
    frameTime: suspend () -> Long,
) {
    // A scale of zero or less, such as animations being turned off, scrolls the whole distance at
    // once.
    if (durationScale <= 0f) {
        scrollBy(distance)
        return
    }
    // A frameRate below 1 is treated as 1, which avoids dividing by zero. For example, 30 gives a
    // 33,333,333ns frame interval.
    val frameNanos = 1_000_000_000L / (if (frameRate < 1) 1 else frameRate)
    val durationMs = 360.0f * durationScale
    val start = frameTime()
    var lastStep = start
    var scrolled = 0f
    while (true) {
        val now = frameTime()
        val elapsedMs = (now - start) / 1E06f
        val progress = (elapsedMs / durationMs).coerceIn(0f, 1f)
        // A step runs when the animation is finished or one frame interval minus 2ms has passed.
        // The 2ms of slack keeps timing jitter from pushing a step to the next frame.
        if (progress >= 1f || now - lastStep >= frameNanos - 2_000_000L) {
            // Each step scrolls by the gap between the eased target and what has been consumed so
            // far. Only the amount scrollBy reports is added, so a scroll stopped at the list edge
            // is not counted as done.
            scrolled += scrollBy(AppEasing.transform(progress) * distance - scrolled)
            if (progress >= 1f) return
            // The wait is one frame interval minus 3ms, capped by the time left. For example, at
            // 30fps it is 33 - 3 = 30ms. At high rates such as 1000fps the result is negative and
            // is clamped to 0.
            var waitMs = min(frameNanos / 1_000_000L - 3L, (durationMs - elapsedMs).toLong())
            if (waitMs < 0L) waitMs = 0L
            lastStep = now
            delay(waitMs)
        }
    }
}

/**
 * Unpaired does not count as disconnected. A missing session while unpaired leads to exiting
 * rather than waiting.
 */
fun isDisconnected(repository: ServiceRepository): Boolean =
    !repository.isDemo() &&
        repository.link().state != LinkState.Connected &&
        repository.link().state != LinkState.Unpaired

@Composable
fun formatLimitLabel(repository: ServiceRepository, blocked: BlockedState): String {
    val label = BlockedText.limitName(LocalContext.current, blocked, repository.account)
    // Drop a trailing "limit" word so callers can append their own.
    val pattern = Pattern.compile("\\s+limit$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    return pattern.matcher(label).replaceAll("")
}

/**
 * A model block that has a reset or auto-resume time is treated as an ordinary limit instead.
 */
@JvmName("isUnavailable")
fun isModelBlocked(blocked: BlockedState): Boolean =
    blocked.kind == "model" && blocked.resetsAt == null && blocked.autoResumeAt == null

// The composer's status (ChatPanelKt.buildChatState), under the name the session screen calls it by.
@Composable
private fun composerStatus(repository: ServiceRepository, session: Session, items: List<*>, sending: Boolean, linkStatus: String?) =
    ChatPanelKt.buildChatState(repository, session, items, sending, linkStatus, currentComposer as Composer)

/** The session screen's voice input controller. */
typealias VoiceInput = ServiceHolder

/**
 * The voice input controller of the draft: TailscaleHelpers.rememberStatusController with the draft's callbacks. The
 * send runs on the controller, which tells whether it is the dictation's own (ServiceHolder.sendingDictation).
 */
@Composable
fun rememberVoiceInput(
    repository: ServiceRepository,
    currentText: () -> String,
    onText: (String) -> Unit,
    onSend: VoiceInput.() -> Unit,
): VoiceInput {
    lateinit var voice: VoiceInput
    voice = TailscaleHelpers.rememberStatusController(
        repository,
        Provider2 { currentText() },
        Mapper2 { onText(it as String) },
        Provider2 { voice.onSend() },
        currentComposer as Composer,
        0,
        0,
    )
    return voice
}

/**
 * The draft's trailing button. With content it sends the draft (the voice input's send slot) once
 * canSend holds. Without, it starts a hands free dictation (ActionHandler2 4: the microphone
 * access check, then the request), and while one records it ends it, keeping its text (ActionHandler2 0).
 */
@Composable
fun VoiceButton(voice: VoiceInput, hasContent: Boolean, canSend: Boolean, busy: Boolean) {
    val recording = voice.isRecording()
    val enabled = !busy && (!hasContent || canSend)
    val label = stringResource(
        when {
            hasContent -> R.string.send
            recording -> R.string.voice_a11y_stop
            else -> R.string.voice_mic
        }
    )
    Box(
        modifier = Modifier
            .size(42.dp)
            .clip(RoundedCornerShape(21.dp))
            .cardOutline(recording, Corner(21f), if (recording) ColorPalette.accent else ColorPalette.border)
            .pressable(enabled = enabled, onClickLabel = label, role = Role.Button) {
                when {
                    hasContent -> voice.secondaryAction?.invoke()
                    recording -> ActionHandler2(voice, 0).invoke()
                    else -> ActionHandler2(voice, 4).invoke()
                }
            }
            // An icon alone: the label names it to a screen reader.
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(
            when {
                hasContent -> IconType.Send
                recording -> IconType.Stop
                else -> IconType.Mic
            },
            size = 18f,
            tint = if (enabled) ColorPalette.text else ColorPalette.textMuted,
        )
    }
}

// The bodies the screen's composables hand their content to, under the names the screen calls them
// by: each is the first commit's composable lambda of that content, run in the scope its caller gives.

/** The blocked banner's column (DeviceInfoScreen): title, reason, the resume and fallback actions. */
@Composable
private fun BlockedBannerContent(
    title: String,
    blocked: BlockedState,
    repository: ServiceRepository,
    session: Session,
    onResume: (Any?) -> Unit,
    subtitle: String?,
    fallback: ConfigHolder2?,
    scope: CoroutineScope,
    showMessage: (String) -> Unit,
    navigator: ThemeTokens,
    inFlight: MutableState<Boolean>,
) {
    DeviceInfoScreen(
        title, blocked, repository, session, Mapper2 { onResume(it) }, subtitle, fallback, scope,
        Mapper2 { showMessage(it as String) }, navigator, inFlight,
    ).invoke(ColumnScope.INSTANCE, currentComposer, 0)
}

/** The paused session card's column (PausedContent): its title, the agent line and Continue. */
@Composable
private fun ContentCardBody(onClick: () -> Unit, enabled: Boolean, active: Boolean) {
    PausedContent(Provider2 { onClick() }, enabled, active).invoke(ColumnScope.INSTANCE, currentComposer, 0)
}

/** The waiting screen's body (WaitingForMacScreen): the link's state, Retry or the waiting badge. */
@Composable
private fun ScreenBody.WaitingForMacBody(link: Link, resources: android.content.res.Resources, repository: ServiceRepository) {
    WaitingForMacScreen(link, resources, repository).k(scope, inset, modifier, currentComposer, 0)
}

/** What the agent wrote, with its header (ComposeLambda2 kind 9), in the item's own modifier. */
@Composable
private fun ChipItemContent(item: ChipItem, modifier: Modifier, openLink: (Any?) -> Unit, repository: ServiceRepository, sessionId: String) {
    ComposeLambda2(item, modifier, Mapper2 { openLink(it) }, repository, sessionId).invoke(Modifier, currentComposer, 0)
}

/** The link to the computer (its state, problem and retry), as the screen reads it. */
private fun ServiceRepository.link(): Link = connection

/** A label of something under way (AgentComposables.LiveBadge: the accent dot and the muted text). */
@Composable
private fun LoadingLabel(text: String) {
    AgentComposables.LiveBadge(text, null, currentComposer as Composer, 0, 2)
}

/**
 * A send the voice input asks for: the draft goes out (as a voice prompt when the dictation sends it), and the transcript
 * follows it to the end.
 */
private fun VoiceInput.sendFromVoice(send: (Any?) -> Unit, followBottom: MutableState<Boolean>) {
    followBottom.value = true
    send(sendingDictation)
}

/** The blocked banner's clock: the time now, once a second, so that its countdowns move. */
private suspend fun ProduceStateScope<Long>.tickBlockedClock(blocked: BlockedState) {
    while (true) {
        delay(1000L)
        value = System.currentTimeMillis()
    }
}

/**
 * The transcript's padding: the top and bottom are read when the list asks, so the bars' measured heights count. The
 * functions are invoked by name: a plain top() is ChangeTracker's own top(), which reads calculateTopPadding again.
 */
private class DynamicPaddingValues(private val top: () -> Float, private val bottom: () -> Float) : ChangeTracker {
    override fun calculateLeftPadding(direction: LayoutDirection): Float = 0f

    override fun calculateRightPadding(direction: LayoutDirection): Float = 0f

    override fun calculateTopPadding(): Float = top.invoke()

    override fun calculateBottomPadding(): Float = bottom.invoke()
}

/** The top bar's height in dp, and the status bar's until the bar is measured. */
private fun topContentPadding(statusBarTop: Float, density: Density, topBarHeight: MutableIntState): Float =
    max(statusBarTop, density.toDpFromInt(topBarHeight.intValue))

/** The bottom bar's height in dp above the keyboard or the navigation bar, whichever is higher. */
private fun bottomContentPadding(ime: WindowInsets, density: Density, navigation: WindowInsets, bottomBarHeight: MutableIntState): Float =
    density.toDpFromInt(bottomBarHeight.intValue + max(ime.getBottom(density), navigation.getBottom(density)))

/** The provider a blocked session may switch to (HypernovaUiHelpers.selectProvider: the first one that can take it). */
private fun selectProvider(providers: List<ConfigHolder2>, account: Account?, providerId: String?, now: Long): ConfigHolder2? =
    HypernovaUiHelpers.selectProvider(providers, account, providerId, now)

/** The draft's attach button (AttachmentUi.AttachButton: attach, or close while busy). */
@Composable
private fun AttachButton(onClick: () -> Unit, busy: Boolean) {
    AttachmentUi.AttachButton(0, Provider2 { onClick() }, currentComposer as Composer, Modifier, busy)
}

/** Whether the provider is the default one (built in), as the model picker falls back to it. */
private val ConfigHolder2.isDefault: Boolean
    get() = builtIn

/**
 * The blocked banner's texts, as ActivityText words them: the limit's name and the time until a moment. The name is
 * without the word "limit" that the title adds (a block's "hit your weekly limit" is "Weekly"); a text that names no
 * limit ("hit your limit") gives the name ActivityText gives a block that says nothing.
 */
private object BlockedText {
    fun limitName(context: Context, blocked: BlockedState, account: Account): String =
        ActivityText.describeLimit(context, blocked, account).replace(Regex("(?i)(^|\\s+)limit$"), "")
            .ifEmpty { ActivityText.describeLimit(context, BlockedState(blocked.kind, "", null, null, null), account) }

    fun relativeTime(context: Context, at: Long, now: Long): String = ActivityText.formatRelativeTime(context, at, now)
}

/**
 * The banner of an idle session that its provider blocked, or whose resume is scheduled: the provider's title, when the
 * session carries on by itself or else what the provider (or the block) says, and the provider error's chips
 * (ErrorActionsComposable): Continue alone once the session is ready to resume (the provider answers again); the way on
 * with another provider is the row's primary chip unless the session carries on by itself.
 */
@Composable
private fun ProviderBlockedBanner(
    repository: ServiceRepository,
    session: Session,
    blocked: BlockedState,
    fallback: ConfigHolder2?,
    onResume: (Any?) -> Unit,
) {
    val provider = repository.providers.filterIsInstance<ConfigHolder2>().firstOrNull { it.id == session.providerId }
    val title = stringResource(R.string.blocked_provider, (provider?.name ?: session.model).toString())
    val inFlight = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showMessage = LocalShowMessage.current
    val now = System.currentTimeMillis()
    // Codex sessions never carry on by themselves (as DeviceInfoScreen reads the resume).
    val resume = blocked.resume?.takeIf { !session.isCodex() }
    val carriesOn = resume?.isArmed() == true
    val autoResumeAt = blocked.autoResumeAt
    val line = if (autoResumeAt != null && autoResumeAt > now) {
        stringResource(R.string.blocked_carries_on, BlockedText.relativeTime(context, autoResumeAt, now))
    } else {
        provider?.status?.text?.takeIf { !it.isBlank() } ?: blocked.text.takeIf { !it.isBlank() }
    }
    val chips = ErrorActionsComposable(
        resume?.isReady() == true, LocalAppScope.current, Mapper2 { onResume(it) }, Mapper2 { showMessage(it as String) },
        repository, session, provider?.status, provider, context, LocalNavigator.current, resume, fallback, !carriesOn, inFlight,
    )
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            AppText(text = title, style = Typography.label, color = ColorPalette.text)
            if (line != null) {
                AppText(text = line, style = Typography.caption, color = ColorPalette.textMuted, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.size(12.dp))
            UiKit.FlowRow(null, SpacedAlignedArrangement(10f, CornerSize2(8)), SpacedAlignedArrangement(8f, CornerSize2(8)), null, 0, 0,
                FocusTraversalUtils.composableLambda(-1_493_118_226, chips, currentComposer as Composer), currentComposer as Composer, 1_572_864, 57)
        }
    }
}

/**
 * The resume job launchOnceIfUnset starts: it runs the action (a suspend block), hands its result to onSuccess or
 * its failure's message to onFailure (as FlowUpdater kind 1 does), and clears the in-flight flag either way.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun runResume(
    action: (Any?) -> Unit,
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit,
    inFlight: MutableState<Boolean>,
) {
    try {
        val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (action as (Any?) -> Any?).invoke(continuation)
        }
        onSuccess(result)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        onFailure(e.message ?: "")
    } finally {
        inFlight.value = false
    }
}

/** Text handed to a session from outside the screen, by session id, waiting to become that session's draft. */
object SharedDrafts {
    @JvmField
    val texts: MutableMap<String, String> = LinkedHashMap()
}

/** Moves the text handed to this session into its draft, once. */
private fun applySharedDraft(sessionId: String, draft: MutableState<String>) {
    val text = SharedDrafts.texts.remove(sessionId) ?: return
    draft.value = text
}

/** Stops following the tail when the list moves back toward its start: only the user scrolls that way. */
private suspend fun trackUserScroll(state: LazyListState, followBottom: MutableState<Boolean>) {
    var index = state.firstVisibleItemIndex
    var offset = state.firstVisibleOffset()
    while (true) {
        withFrameNanos { }
        val nowIndex = state.firstVisibleItemIndex
        val nowOffset = state.firstVisibleOffset()
        if (nowIndex < index || (nowIndex == index && nowOffset < offset)) followBottom.value = false
        index = nowIndex
        offset = nowOffset
    }
}

/** Follows the tail again once the list stands at its end. */
private suspend fun trackBottomReached(state: LazyListState, followBottom: MutableState<Boolean>) {
    while (true) {
        withFrameNanos { }
        if (!followBottom.value && !state.canScrollForward) followBottom.value = true
    }
}

/** While the tail is followed, a change of the keyboard's or the navigation bar's height keeps the last item in view. */
private suspend fun keepTailOnInsetsChange(
    ime: WindowInsets,
    density: Density,
    navigation: WindowInsets,
    state: LazyListState,
    followBottom: MutableState<Boolean>,
) {
    var bottom = max(ime.getBottom(density), navigation.getBottom(density))
    while (true) {
        withFrameNanos { }
        val now = max(ime.getBottom(density), navigation.getBottom(density))
        if (now != bottom && followBottom.value) scrollToBottom(state, 60, true)
        bottom = now
    }
}

/** Scrolls to the transcript's end when it changed while the tail is followed, at the frame rate the motion allows. */
private suspend fun followTail(
    items: List<Keyed>,
    lastSettledIndex: Int,
    state: LazyListState,
    performance: ThermalUiState,
    followBottom: MutableState<Boolean>,
    frameRate: MutableState<Int>,
) {
    if (items.isEmpty() || !followBottom.value) return
    scrollToBottom(state, frameRate.value, false)
}

/** The transcript: one row for each item, keyed by the item's key, 20dp in from the sides as the bars above and below it. */
private fun LazyListScope.transcriptItems(
    items: List<Keyed>,
    repository: ServiceRepository,
    sessionId: String,
    hasEarlier: Boolean,
    historyCursor: Any?,
    online: Boolean,
    jumpTarget: MutableState<Any?>,
    agentOptions: Any?,
    pendingSubmit: MutableState<String?>,
) {
    items(items.size, key = { items[it].key }) { index ->
        val onLongPress: (Any?) -> Unit = { MessageMenu.open.value = Pair(sessionId, it) }
        // TranscriptItem hands the long press to task and chip rows only; a user's message takes it here.
        ItemActions(items[index], onLongPress.takeIf { items[index] is UserMessage }) {
            TranscriptItem(repository, sessionId, items[index], Modifier.fillMaxWidth().padding(horizontal = 20.dp), items, onLongPress)
        }
    }
}

/** A model's name in the transcript and the model rows, as ModelLabel.show draws it (one line of body text). */
@Composable
private fun ModelLabel(name: String) {
    AppText(text = name, style = Typography.body, color = ColorPalette.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

// The transcript's rows for the timeline's items (TimelineBuilder's ToolItem, UserMessage, Diff, Terminal, AgentItem):
// each shows the item's own text in the app's styles; a row with somewhere to go opens it on a tap.

/** A transcript row that answers a long press with the item (the caller's item actions), when there is one. */
@Composable
private fun ItemActions(item: Keyed, onLongPress: ((Any?) -> Unit)?, content: @Composable () -> Unit) {
    if (onLongPress == null) {
        content()
    } else {
        Box(FocusTraversalUtils.withClicks(Modifier, null, null, null, Provider2 { }, Provider2 { onLongPress(item) }, 0)) {
            content()
        }
    }
}

/** A tool call: its label, what it worked on, and the first lines of its error when it failed; a tap opens its file. */
@Composable
private fun ToolCallRow(item: ToolCallItem, modifier: Modifier, openChangedFile: ((Any?) -> Any?)?, openLink: (Any?) -> Unit) {
    val path = item.path
    Column(modifier.pressable(enabled = path != null && openChangedFile != null) { openChangedFile?.invoke(path) }) {
        AppText(
            text = item.label,
            style = Typography.label,
            color = if (item.failed) ColorPalette.error else ColorPalette.textMuted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (!item.subtitle.isBlank()) {
            AppText(text = item.subtitle, style = Typography.caption, color = ColorPalette.textMuted, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val error = item.error
        if (item.failed && error != null) {
            AppText(text = error, style = Typography.caption, color = ColorPalette.error, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The user's turn: its text in a card at the end of the row, muted while it waits to be delivered, and under it the
 * diagnostics of its turn (TimelineBuilder attaches them as the item's output), each in its severity's colour. One that
 * waits for the computer offers Edit, which opens the waiting edit (ComposeLambda2 11: its text, Cancel and Save), whose
 * Save changes it in the computer's repository (ConnectionController's session, whose offline queue holds it).
 */
@Composable
private fun UserMessageBubble(item: UserMessage, modifier: Modifier, openLink: (Any?) -> Unit) {
    val edit = remember(item.key) { mutableStateOf<MutableState<String>?>(null) }
    Column(modifier.fillMaxWidth(), horizontalAlignment = HorizontalBias(1f)) {
        val text = edit.value
        if (text != null) {
            ComposeLambda2(text, Provider2 { edit.value = null }, ConnectionController.getSession(), item.waitingId, item, 11).invoke(ModifierScope.INSTANCE, currentComposer, 0)
        } else {
            Panel(fill = Fill(ColorPalette.line)) {
                AppText(text = item.text, style = Typography.body, color = if (item.hasStatus()) ColorPalette.textMuted else ColorPalette.text)
            }
        }
        if (text == null && item.status == MessageDeliveryState.WaitingMac) {
            LinkComposablesKt.chip(stringResource(R.string.waiting_edit), Provider2 { edit.value = mutableStateOf(item.text) }, Modifier,
                ButtonStyle.Ghost, 36f, null, true, currentComposer as Composer, 0, 0)
        }
        for (diagnostic in item.output.filterIsInstance<DiagnosticMessage>()) {
            AppText(text = diagnostic.message, style = Typography.caption, color = diagnostic.severity.color(), maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A file the session changed: how, which file and the lines added and removed; a tap opens the file. */
@Composable
private fun FileChangeRow(item: FileChangeItem, modifier: Modifier, openChangedFile: ((Any?) -> Any?)?, openFile: ((Any?) -> Unit)?) {
    val open = openFile ?: openChangedFile
    Row(modifier.pressable(enabled = open != null) { open?.invoke(item.path) }, verticalAlignment = Alignment.CenterVertically) {
        AppText(
            text = "${item.verb} ${item.file}",
            modifier = Modifier.weight(1f),
            style = Typography.label,
            color = ColorPalette.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.size(8.dp))
        AppText(text = "+${item.added} −${item.removed}", style = Typography.caption, color = ColorPalette.textMuted, maxLines = 1)
    }
}

/** A shell command the session ran: the command, and its exit code once it ended. */
@Composable
private fun ShellRow(item: ShellItem, modifier: Modifier) {
    Column(modifier) {
        AppText(text = "$ ${item.command}", style = Typography.label, color = ColorPalette.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
        val exitCode = item.exitCode
        if (!item.running && exitCode != null) {
            AppText(text = exitCode.toString(), style = Typography.caption, color = if (exitCode == 0) ColorPalette.textMuted else ColorPalette.error, maxLines = 1)
        }
    }
}

/** A subagent of the session: its name (or kind) and what it was asked; a tap opens it. */
@Composable
private fun AgentCard(item: AgentItem, openAgent: (Any?) -> Unit, modifier: Modifier) {
    val run = item.run
    Panel(modifier = modifier.pressable { openAgent(item.run.id) }, fill = Fill(ColorPalette.line)) {
        AppText(text = (run.name ?: run.kind).orEmpty(), style = Typography.label, color = ColorPalette.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val prompt = run.prompt
        if (prompt != null) {
            AppText(text = prompt, style = Typography.caption, color = ColorPalette.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A task the user handed the session: its steps, one line each, muted while the turn is still on its way. */
@Composable
private fun TaskItemContent(
    item: TaskItem,
    modifier: Modifier,
    repository: ServiceRepository,
    sessionId: String,
    siblings: List<Keyed>?,
    navigator: ThemeTokens,
) {
    Column(modifier) {
        for (step in item.steps) {
            AppText(text = step.toString(), style = Typography.body, color = if (item.isPending()) ColorPalette.textMuted else ColorPalette.text)
        }
    }
}

/** A group of tasks: how many there are; a tap opens the group's first task. */
@Composable
private fun AgentGroupCard(item: GroupItem, openAgent: (Any?) -> Unit, modifier: Modifier) {
    Panel(modifier = modifier.pressable { openAgent(item.group.members.firstOrNull()?.id) }, fill = Fill(ColorPalette.line)) {
        AppText(text = item.group.members.size.toString(), style = Typography.label, color = ColorPalette.text, maxLines = 1)
    }
}

/** The result a run ended with. */
@Composable
private fun ResultRow(item: ResultItem, modifier: Modifier) {
    AppText(text = item.text, modifier = modifier, style = Typography.body, color = ColorPalette.text)
}

/** A log line with its detail: the title in its severity's colour, then the body. */
@Composable
private fun ErrorRow(id: String, title: String, body: String, modifier: Modifier, severity: Severity = Severity.Error) {
    Column(modifier) {
        AppText(text = title, style = Typography.label, color = severity.color(), maxLines = 2, overflow = TextOverflow.Ellipsis)
        AppText(text = body, style = Typography.caption, color = ColorPalette.textMuted)
    }
}

/** A log line without a detail: its title on one line, in its severity's colour. */
@Composable
private fun ErrorNotice(item: ErrorItem, modifier: Modifier) {
    AppText(text = item.title, modifier = modifier, style = Typography.caption, color = item.severity.color(), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * The host of the screen's anchored bars (the session's top and bottom bars over its transcript). Nothing in the app
 * provides one, so LocalAnchorHost gives none and the bars stand where their own modifiers place them.
 */
private class AnchorHost

private object LocalAnchorHost {
    val current: AnchorHost?
        @Composable get() = null
}

/** The transcript's part in the host's anchoring: with no host, the modifier as it is. */
private fun Modifier.anchorScope(host: AnchorHost?, weight: Float, key: String): Modifier = this

/** The top bar, anchored to the host under key: its content in a box of the modifier given. */
@Composable
private fun AnchoredTop(host: AnchorHost?, key: String, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The bottom bar, anchored to the host under key at the offset given: its content in a box of the modifier given. */
@Composable
private fun AnchoredBottom(host: AnchorHost?, key: String, modifier: Modifier, offset: Float, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The draft's attachments: the uploader and the pickers that AttachmentUi.RememberAttachmentController keeps for the session. */
@Composable
private fun rememberAttachments(sessionId: String, repository: ServiceRepository): Pair<AttachRequest, PromptsHolder> {
    val pair = AttachmentUi.RememberAttachmentController(sessionId, repository, currentComposer as Composer, 0)
    return Pair(pair.first as AttachRequest, pair.second as PromptsHolder)
}

// Send, history and requests (written for gaps)

/**
 * The draft's attachments above its field (AttachmentUi.AttachmentDialog: a row of the files, each with its remove
 * button, a failed one retried on a tap).
 */
@Composable
private fun PendingItems(items: List<Attachment>, onRemove: (Any?) -> Unit, modifier: Modifier, onRetry: (Any?) -> Unit) {
    AttachmentUi.AttachmentDialog(items, mapper(onRemove), modifier, 10f, mapper(onRetry), currentComposer as Composer, 0, 0)
}

private fun mapper(block: (Any?) -> Unit): vs0 = object : vs0 {
    override fun j(value: Any?): Any? {
        block(value)
        return Unit
    }
}

/**
 * Sends the draft (a String request is sent in its place) with the uploaded attachments into the session, as
 * SubmitRequestJob sends it (while the computer is away it waits in the offline queue). A send waits while an attachment
 * is uploading or has failed (attachError holds why; retryAfterUpload sends it once they are done). The draft and its
 * attachments are cleared as it goes; a send the computer refuses (409: the session is busy) puts the text back in the
 * draft and in sendError, which the composer's strip offers to send again; another failure puts the text back and says why.
 * A true request is the dictation's send: the prompt goes as voice.
 */
private fun sendDraft(
    request: Any?,
    attachments: AttachRequest,
    sessionId: String,
    scope: CoroutineScope,
    showMessage: (String) -> Unit,
    fixFirstLabel: String,
    attachError: MutableState<String?>,
    draft: MutableState<String>,
    sendError: MutableState<String?>,
    attachMenu: MutableState<Boolean>,
    repository: ServiceRepository,
    navigator: ThemeTokens,
) {
    val text = (request as? String ?: draft.value).trim()
    val files = attachments.items()
    if (text.isEmpty() && files.isEmpty()) return
    if (attachments.isUploading() || attachments.current() != null) {
        if (attachments.current() != null) showMessage(fixFirstLabel)
        attachError.value = fixFirstLabel
        return
    }
    sendError.value = null
    attachMenu.value = false
    if (request !is String) draft.value = ""
    files.forEach(attachments::remove)
    scope.launch {
        SubmitRequestJob(repository, sessionId, text, files, request == true, navigator, showMessage, sendError).run()
        UnsentDrafts.texts.remove(sessionId)?.let { if (draft.value.isEmpty()) draft.value = it }
    }
}

/** A send that waited on the attachments goes once none is uploading or failed. */
private fun retryAfterUpload(attachments: AttachRequest, send: (Any?) -> Unit, attachError: MutableState<String?>) {
    if (attachError.value == null || attachments.isUploading() || attachments.current() != null) return
    attachError.value = null
    send(null)
}

/**
 * Sends a quick phrase into the session (the screen's loadEarlier: ChatSessionPanel's quick phrase bar, PromptExtras.d,
 * hands it the phrase picked), one at a time (earlierRequest holds the phrase on its way). The transcript follows its
 * end, the composer's strip of an earlier refusal goes, and a failure is told.
 */
private fun loadEarlierMessages(
    phrase: Any?,
    scope: CoroutineScope,
    earlierRequest: MutableState<Any?>,
    followBottom: MutableState<Boolean>,
    repository: ServiceRepository,
    sessionId: String,
    navigator: ThemeTokens,
    showMessage: (String) -> Unit,
    sendError: MutableState<String?>,
) {
    val text = phrase as? String ?: return
    if (earlierRequest.value != null) return
    earlierRequest.value = text
    followBottom.value = true
    sendError.value = null
    scope.launch {
        try {
            val failure = try {
                (repository.sendPrompt(sessionId, text) as? ResultFailure)?.exception
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
            if (failure != null) showMessage(failure.message ?: text)
        } finally {
            earlierRequest.value = null
        }
    }
}

/** New items are seen while the session is open; an item asked for (jumpTarget, its key) is scrolled to once it is in. */
private suspend fun revealNewItems(
    items: List<Keyed>,
    listState: LazyListState,
    repository: ServiceRepository,
    sessionId: String,
    jumpTarget: MutableState<Any?>,
) {
    repository.markSeen(sessionId)
    val target = jumpTarget.value ?: return
    val index = items.indexOfFirst { it.key == target }
    if (index < 0) return
    jumpTarget.value = null
    listState.scrollToItem(index)
}

/** A turn of the user's that has not gone out (its key): its text, which Edit puts back in the draft. */
@Composable
private fun PendingSubmitSheet(
    repository: ServiceRepository,
    session: Session,
    items: List<Keyed>,
    key: String?,
    onUse: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val message = items.firstOrNull { it.key == key } as? UserMessage ?: return
    AppDialog(
        title = message.text,
        onDismiss = onDismiss,
        confirm = DialogAction(stringResource(R.string.edit), { onUse(message.text); onDismiss() }, ButtonStyle.Primary),
        dismiss = DialogAction(stringResource(R.string.cancel), onDismiss),
    )
}

/** A command to run in the session's terminal on the computer (request): Run hands it on, Cancel drops it. */
@Composable
private fun ShellRequestSheet(
    repository: ServiceRepository,
    session: Session,
    request: String,
    onRun: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    AppDialog(
        title = request,
        onDismiss = onDismiss,
        confirm = DialogAction(stringResource(R.string.open_terminal), { onRun(request) }, ButtonStyle.Primary),
        message = stringResource(R.string.terminal_session_note),
        dismiss = DialogAction(stringResource(R.string.cancel), onDismiss),
    )
}

/**
 * The command is taken: the sheet closes. Running it is the session's terminal's (job 21), which no repository opens
 * (the terminal route, TerminalScreen).
 */
private fun runShellRequest(navigator: ThemeTokens, shellPrompt: MutableState<String?>, command: String) {
    shellPrompt.value = null
}

/**
 * The composer's strip over a send the computer refused (ComposeLambdaHolder body 11): the text, the question, and
 * Replace (onPrimary), Open terminal (onSecondary) and Keep it (onClose).
 */
@Composable
private fun TextActionCardBody(onClose: () -> Unit, text: String, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    ComposeLambdaHolder(Provider2 { onClose() }, text, Provider2 { onPrimary() }, Provider2 { onSecondary() }, 11)
        .d(ColumnScope.INSTANCE, currentComposer, 0)
}

/**
 * A request of the session in the transcript: ComposableContent2's decision card, whose choices go by the request's kind
 * (ChatComposables' ApprovalCard, AnswerSheet, ApprovalButtons) while it is open; how it was settled after.
 */
@Composable
private fun ApprovalCard(item: ApprovalItem, onDecide: (Any?) -> Unit, modifier: Modifier) {
    Box(modifier) { ComposableContent2(1, item, Mapper2 { onDecide(it) }).invoke(null, item.decision, currentComposer, 0) }
}

/**
 * The top of a request's card in the transcript (ChatComposables.showStateCard): the tool (or question, or plan) and what
 * it asks.
 */
@Composable
@JvmName("ApprovalHeader")
fun ApprovalHeader(item: ApprovalItem) {
    Column(modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp)) {
        AppText(text = item.toolName, style = Typography.label, color = ColorPalette.textMuted, maxLines = 1)
        Spacer(Modifier.size(6.dp))
        AppText(text = item.planText ?: item.summary, style = Typography.body, color = ColorPalette.text)
        if (item.detail.isNotBlank()) {
            AppText(text = item.detail, style = Typography.caption, color = ColorPalette.textMuted)
        }
    }
}

/** A tool's request (ChatComposables.ApprovalCard): Allow, Always allow when the request offers it, and Deny. */
@Composable
@JvmName("ToolChoices")
fun ToolChoices(item: ApprovalItem, onDecide: Mapper2) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AppButton(stringResource(R.string.allow), { onDecide.map(ApprovalOutcome.Allowed) }, style = ButtonStyle.Primary)
        if (item.canAlways) {
            AppButton(stringResource(R.string.check_always_title), { onDecide.map(ApprovalOutcome.AllowedAlways) }, style = ButtonStyle.Outline)
        }
        AppButton(stringResource(R.string.deny), { onDecide.map(ApprovalOutcome.Denied) }, style = ButtonStyle.Ghost)
    }
}

/** A question (ChatComposables.AnswerSheet): each option of its questions answers it by its label; Deny answers none. */
@Composable
@JvmName("AnswerChoices")
fun AnswerChoices(item: ApprovalItem, onDecide: Mapper2) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in item.options.filterIsInstance<Question>().flatMap { it.options }) {
            AppButton(option.label, { onDecide.map(option.label) }, style = ButtonStyle.Outline)
        }
        AppButton(stringResource(R.string.deny), { onDecide.map(ApprovalOutcome.Denied) }, style = ButtonStyle.Ghost)
    }
}

/** A plan (ChatComposables.ApprovalButtons): Allow approves it, Deny keeps the agent planning. */
@Composable
@JvmName("PlanChoices")
fun PlanChoices(onDecide: Mapper2) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AppButton(stringResource(R.string.allow), { onDecide.map(ApprovalOutcome.PlanApproved) }, style = ButtonStyle.Primary)
        AppButton(stringResource(R.string.deny), { onDecide.map(ApprovalOutcome.KeptPlanning) }, style = ButtonStyle.Ghost)
    }
}

/** A settled request (ChatComposables.renderDecisionStatus): what it asked and how it went. */
@Composable
@JvmName("DecisionStatus")
fun DecisionStatus(item: ApprovalItem, decision: ApprovalOutcome) {
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        ApprovalHeader(item)
        AppText(
            text = stringResource(decisionText(decision)),
            modifier = Modifier.padding(14.dp),
            style = Typography.caption,
            color = ColorPalette.textMuted,
            maxLines = 1,
        )
    }
}

/** How long the answer tapped last stays marked (PermissionPrompt's highlighted option). */
private suspend fun clearHighlight(highlightedOption: MutableState<Int?>) {
    if (highlightedOption.value == null) return
    delay(600)
    highlightedOption.value = null
}

/**
 * PermissionPrompt's card: the tool (or question, or plan) and what it asks, its detail (three lines until a tap shows it
 * whole, showDetails; another folds it), then Allow, Always allow (when the request offers it) and Deny while it is open,
 * or how it was settled. A tap answers once (answered), marks its button (highlightedOption) and hands the answer and the
 * request to onRespond; the transcript's card cannot be dismissed, so onDismiss is not offered.
 */
@Composable
private fun PermissionPromptContent(
    request: PermissionRequest,
    showDetails: MutableState<Boolean>,
    answered: MutableState<Boolean>,
    highlightedOption: MutableState<Int?>,
    onRespond: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.padding(14.dp)) {
        AppText(text = request.toolName, style = Typography.label, color = ColorPalette.textMuted, maxLines = 1)
        Spacer(Modifier.size(6.dp))
        AppText(text = request.planText ?: request.summary, style = Typography.body, color = ColorPalette.text)
        if (request.detail.isNotBlank()) {
            AppText(
                text = request.detail,
                modifier = Modifier.pressable { showDetails.value = !showDetails.value },
                style = Typography.caption,
                color = ColorPalette.textMuted,
                maxLines = if (showDetails.value) Int.MAX_VALUE else 3,
            )
        }
        Spacer(Modifier.size(10.dp))
        val decision = request.decision
        if (decision != null) {
            AppText(text = stringResource(decisionText(decision)), style = Typography.caption, color = ColorPalette.textMuted, maxLines = 1)
        } else {
            val answer = { index: Int, outcome: ApprovalOutcome ->
                if (!answered.value) {
                    answered.value = true
                    highlightedOption.value = index
                    onRespond(outcome, request)
                }
            }
            val styleOf = { index: Int, style: ButtonStyle -> if (highlightedOption.value == index) ButtonStyle.Primary else style }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppButton(stringResource(R.string.allow), { answer(0, ApprovalOutcome.Allowed) }, style = styleOf(0, ButtonStyle.Primary), enabled = !answered.value)
                if (request.canAlways) {
                    AppButton(stringResource(R.string.check_always_title), { answer(1, ApprovalOutcome.AllowedAlways) }, style = styleOf(1, ButtonStyle.Outline), enabled = !answered.value)
                }
                AppButton(stringResource(R.string.deny), { answer(2, ApprovalOutcome.Denied) }, style = styleOf(2, ButtonStyle.Ghost), enabled = !answered.value)
            }
        }
    }
}

/** How a settled request went, as its card says it. */
private fun decisionText(decision: ApprovalOutcome): Int = when (decision) {
    ApprovalOutcome.Allowed -> R.string.approval_allowed
    ApprovalOutcome.AllowedAlways -> R.string.check_always_title
    ApprovalOutcome.Denied -> R.string.approval_denied
    ApprovalOutcome.Answered -> R.string.approval_answered
    ApprovalOutcome.PlanApproved -> R.string.approval_plan_approved
    ApprovalOutcome.KeptPlanning -> R.string.approval_kept_planning
    ApprovalOutcome.AnsweredOnMac -> R.string.approval_on_mac
    ApprovalOutcome.AnsweredElsewhere -> R.string.approval_elsewhere
    ApprovalOutcome.TimedOut -> R.string.approval_timed_out
    ApprovalOutcome.Closed -> R.string.approval_closed
}

/**
 * Answers the request. "Always" lets later requests of the kind through without asking, so the phone's owner confirms it
 * first (as a switch to bypassing permissions does); the answer goes to the computer as AgentSessionRepository gives it
 * (POST /v1/approvals/{id}), or to the repository's request answer (setMenu) for another repository.
 */
private fun decideApproval(
    context: Context,
    alwaysTitle: String,
    item: ApprovalItem,
    noLockLabel: String,
    repository: ServiceRepository,
    sessionId: String,
    showMessage: (String) -> Unit,
    decision: Any?,
) {
    val answer = {
        if (repository is AgentSessionRepository) {
            repository.respondToPermission(
                item.requestId,
                PermissionChoice.of(decision),
                decision as? String,
            )
        } else {
            repository.setMenu(sessionId, item, object : d70(null) {
                override fun invokeSuspend(result: Any?): Any? = result
            })
        }
    }
    if (decision == ApprovalOutcome.AllowedAlways) {
        val sessionName = repository.getSession(sessionId)?.name ?: ""
        HypernovaUiHelpers.authenticateOwner(
            context, alwaysTitle, sessionName, noLockLabel, repository.authOptions(),
            Provider2 { answer() }, Mapper2 { showMessage(it as String) },
        )
    } else {
        answer()
    }
}

/** The fold of a long item: Show all while folded, Collapse while open, a tap toggles it. */
@Composable
private fun ShowMoreContent(expanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .pressable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = stringResource(if (expanded) R.string.collapse else R.string.show_all),
            modifier = Modifier.weight(1f),
            style = Typography.body,
            color = ColorPalette.text,
            maxLines = 1,
        )
        AppIcon(if (expanded) IconType.Up else IconType.Chevron, size = 11f, tint = ColorPalette.textMuted)
    }
}

/** The header's changed files as chips in its row: each file's name; a tap hands its path to onOpen. */
private fun LazyListScope.changedFileChips(paths: List<String>, onOpen: (String) -> Unit) {
    items(paths.size, key = { paths[it] }) { index ->
        val path = paths[index]
        AppButton(path.substringAfterLast('/'), { onOpen(path) }, style = ButtonStyle.Outline, height = 32f)
    }
}

/**
 * ChatSessionPanel's blocked strip (ContentBox, its blocked form): the blocked banner; a resume follows the transcript's
 * end again, and one that answers with another session (a fallback's) shows that session.
 */
@Composable
@JvmName("BlockedStrip")
fun BlockedStrip(
    repository: ServiceRepository,
    session: Session,
    blocked: BlockedState,
    followBottom: MutableState<Any?>,
    navigator: ThemeTokens,
) {
    BlockedBanner(repository, session, blocked) { resumed ->
        followBottom.value = true
        // A move answers the provider's id (the session goes on where it is), not another session's.
        val otherId = (resumed as? Session)?.id
        if (otherId != null && otherId != session.id) navigator.sessionOpener?.map(otherId)
    }
}

/**
 * ChatSessionPanel's terminal menu strip (ContentBox kind 1): the menu the agent shows in its terminal on the computer
 * (title, body, options in CurrentMenuItem rows, the current one ticked and the cursor's marked) and Open terminal. A tap on
 * a row hands its index to onPick (TaskRunner2 4, which sends the pick to the session's terminal on the computer).
 */
@Composable
@JvmName("TerminalMenuStrip")
fun TerminalMenuStrip(menu: TermMenu, navigator: ThemeTokens, sessionId: String, onPick: ContentLambda9) {
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp)) {
            menu.title?.let { AppText(text = it, style = Typography.label, color = ColorPalette.text) }
            for (line in menu.body.filterIsInstance<String>()) {
                AppText(text = line, style = Typography.caption, color = ColorPalette.textMuted)
            }
            menu.options.filterIsInstance<ChoiceOption>().forEachIndexed { index, option ->
                CurrentMenuItem(index + 1, option, index == menu.cursor, true) { onPick.invoke(index, false) }
            }
            AppButton(
                stringResource(R.string.open_terminal),
                { navigator.stateLayer.map(sessionId) },
                modifier = Modifier.padding(top = 8.dp),
                style = ButtonStyle.Outline,
                icon = IconType.Terminal,
            )
        }
    }
}

/**
 * The session header's context bar (SessionListItem's status row): the session's usage (ChatRepository.fetchUsage),
 * loaded again as the transcript settles (its mark) and when a turn ends, shown by ChatPanelKt.renderContextBar with its
 * Compact (onCompact) and usage sheet; nothing until the first usage has come.
 */
@Composable
@JvmName("SessionStatusRow")
fun SessionStatusRow(
    repository: ServiceRepository,
    session: Session,
    transcriptMark: String,
    streaming: Boolean,
    onCompact: Provider2,
    modifier: Modifier,
) {
    val usage = remember(session.id) { mutableStateOf<SessionUsage?>(null) }
    LaunchedEffect(session.id, transcriptMark, streaming) {
        if (!streaming) ChatRepository.VARIANT_0.fetchUsage(repository, session.id).onSuccess { usage.value = it }
    }
    val current = usage.value ?: return
    ChatPanelKt.renderContextBar(repository, session, current, onCompact, modifier, currentComposer as Composer, 0)
}

/**
 * The session header's banner of the session this one was carried over from (Session.switchedFrom, the other agent's;
 * ChatSessionPanel's hint tells the other way, cx_hint_went_on): its name, or its agent while the phone does not know
 * it; a tap shows it.
 */
@Composable
@JvmName("SessionBanner")
fun SessionBanner(repository: ServiceRepository, session: Session, modifier: Modifier) {
    val fromId = session.switchedFrom ?: return
    val from = repository.findSession(fromId)
    val navigator = LocalNavigator.current
    val name = from?.name ?: stringResource(if (from?.isCodex() ?: !session.isCodex()) R.string.cx_agent_codex else R.string.claude)
    Widgets.banner(
        stringResource(R.string.notif_from_agent, name),
        Provider2 { if (from != null) navigator.sessionOpener?.map(fromId); Unit },
        modifier,
    )
}

@Composable
fun CurrentMenuItem(
    index: Int,
    option: MenuOption,
    active: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(12.dp)
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val currentLabel = stringResource(R.string.menu_current)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .drawBehind { drawMenuMarker(enabled, active) }
            .clip(cardShape)
            .cardOutline(pressed || active, Corner(12f), ColorPalette.line)
            .pressable(interaction, enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = false) { describeMenuOption(option, currentLabel) }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(16.dp), contentAlignment = Alignment.CenterStart) {
            if (active) {
                Indicator(IndicatorKind.Live)
            } else {
                AppText(text = index.toString(), style = Typography.badge, color = ColorPalette.textMuted)
            }
        }
        Spacer(Modifier.size(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            AppText(
                text = option.title,
                style = Typography.body,
                color = ColorPalette.text,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            if (option.detail != null) {
                AppText(
                    text = option.detail,
                    style = Typography.caption,
                    color = ColorPalette.textMuted,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (option.isCurrent) {
            Spacer(Modifier.size(8.dp))
            AppIcon(IconType.Check, size = 13f, tint = ColorPalette.accent)
        }
    }
}

@Composable
fun PermissionPrompt(request: PermissionRequest, onRespond: (Any?, Any?) -> Unit, onDismiss: () -> Unit) {
    val requestId = request.id
    // All prompt-local state resets when the next request arrives.
    val answered = remember(requestId) { mutableStateOf(false) }
    val highlightedOption = remember(requestId) { mutableStateOf<Int?>(null) }
    val showDetails = remember(requestId) { mutableStateOf(false) }
    // This restarts every time the highlighted option changes.
    LaunchedEffect(highlightedOption.value) { clearHighlight(highlightedOption) }
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        PermissionPromptContent(request, showDetails, answered, highlightedOption, onRespond, onDismiss)
    }
}
