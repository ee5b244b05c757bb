package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.random.Random

/*
 * How the account card runs its requests (ActionLauncher kinds 0-7: the sign-in chips and the Cancel
 * link): the shared state shows the request running while it runs, and a failure's message goes to the
 * card's error sink, as ActionLauncher kind 8 does for the files switch.
 */
object StatusUi {
    /** A label's text style (SettingsSyncCoroutine reads it). */
    @JvmField
    val labelStyle: TextStyle2 = Typography.label

    /** The usage section's header (LabelComposableLambda 6 runs it again; the usage panel's window titles). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun UsageHeader(text: String) {
        AppText(text, style = Typography.label, color = ColorPalette.muted)
    }

    /**
     * One usage window of the usage panel: its title over its spoken sentence (ChatPanelKt.formatUsage). While
     * warpable, a tap hands the window's projected end (its pace, else what is used) to onWarp.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun SelectableField(label: String, bound: UsageBound, description: String, warpable: Boolean, onWarp: vs0?) {
        Column(Modifier.pressable(enabled = warpable && onWarp != null) { onWarp?.j(bound.pace ?: bound.used) }) {
            AppText(label, style = Typography.label, color = ColorPalette.muted)
            AppText(description, style = Typography.bodyMedium, color = ColorPalette.foreground)
        }
    }

    /** The plan's per-model limits (HealthMonitor's ModelUsage) under the usage windows, each said as a window is. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ModelRows(details: List<*>?, now: Long, top: Float) {
        val resources = LocalContext.current.resources
        for (item in details ?: emptyList<Any?>()) {
            val model = item as ModelUsage
            val bound = UsageBound.computePace((model.pct / 100.0).toFloat(), model.resetsAt ?: 0L, now, null, null, false)
            Spacers.spacer(currentComposer as Composer, Padding.create(Modifier, top))
            AppText(ChatPanelKt.formatUsageStatus(resources, model.label, bound, null), style = Typography.bodyMedium, color = ColorPalette.foreground)
        }
    }

    /**
     * The link's state on the home (ComposableLambda2 15 runs it again): LinkComposablesKt.linkStatus with the computer's
     * name, its battery and awake mode; a tap runs onClick.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ServiceStatus(repository: ServiceRepository, onClick: Provider2, modifier: Modifier) {
        val mac = repository.getDaemonStatus()
        // linkStatus draws from its own Modifier (the first commit's callers hand it none): the tap and margin wrap it.
        Box(modifier.pressable { onClick.invoke() }.padding(horizontal = 20.dp, vertical = 6.dp)) {
            LinkComposablesKt.linkStatus(repository.getConnectionState(), Modifier, mac.macName, mac.battery, mac.awake, null, currentComposer as Composer, 0, 32)
        }
    }

    /** The link's state alone, as the home shows it without a tap (LambdaWrapper 18 runs it again). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun statusView(repository: ServiceRepository, modifier: Modifier) {
        val mac = repository.getDaemonStatus()
        LinkComposablesKt.linkStatus(repository.getConnectionState(), modifier, mac.macName, mac.battery, mac.awake, null,
            currentComposer as Composer, 0, 32)
    }

    /** The link's Try again button (LambdaWrapper 19 runs it again): shown while the link is not up, a tap runs onAction. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun statusActions(repository: ServiceRepository, onAction: Provider2) {
        if (repository.getConnectionState() != ConnectionState.Connected) {
            LinkComposablesKt.button(stringResource(R.string.try_again), onAction, null, ButtonStyle.Outline, 40.0f, null, false,
                currentComposer as Composer, 0, 100)
        }
    }

    /**
     * A provider's card on the home list (ActionDispatcher2, Cards.card): its name, or what its status says of it
     * (ModelMapper.providerCardText), over its base URL (its kind while it has none).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ProviderCard(chip: CardModel, modifier: Modifier) {
        val status = chip.provider.status
        Column(modifier) {
            AppText(if (status == null) chip.provider.name else ModelMapper.providerCardText(LocalContext.current, chip.provider.name, status),
                style = Typography.bodyMedium, color = ColorPalette.foreground)
            AppText(chip.provider.baseUrl ?: chip.provider.kind, style = Typography.label, color = ColorPalette.muted)
        }
    }

    /**
     * The automations' offline card (HomeContentLambda 2); its body is in no file of the first commit and nothing
     * builds that kind, so it emits nothing (13:20 decision: its plainest form).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OfflineCard(repository: ServiceRepository, modifier: unnamed.Modifier) {
    }

    /**
     * A filter's header (CapturedLambda's label 2 runs it again). No file shows its content and nothing builds that
     * label, so it is its modifier's empty column.
     */
    /** How long ago time was, as of now (RelativeTimes.relativeTime), under the name a session's meta line calls (ResourceAction 1). */
    @JvmStatic
    fun formatTimeAgo(time: Long, now: Long, composer: Composer): String = RelativeTimes.relativeTime(time, now, composer)

    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilterHeader(state: FilterState, flags: Int, mode: Int, onClick: Provider2, modifier: Modifier) {
        Column(modifier) {}
    }

    /**
     * A label that, while active, settles letter by letter out of scrambled ones (EmphasizedLabelLambda 0 restarts it):
     * every 40 ms one more letter shows as it is and the rest as random capitals; spaces stay. Inactive, it is the text.
     */
    @Composable
    @JvmStatic
    fun TextScramble(text: String, active: Boolean) {
        val settled = remember(text, active) { mutableStateOf(if (active) 0 else text.length) }
        LaunchedEffect(text, active) {
            if (!active) settled.value = text.length
            while (settled.value < text.length) {
                delay(40)
                settled.value++
            }
        }
        val shown = text.mapIndexed { i, c -> if (i < settled.value || c.isWhitespace()) c else 'A' + Random.nextInt(26) }
        AppText(String(shown.toCharArray()), style = Typography.headlineLarge, color = AppColors.surfaceWhite)
    }

    /** Marks state running, runs request in scope, hands a failure's message to onError and clears state. */
    @JvmStatic
    fun markShownAndRun(scope: CoroutineScope, state: MutableState<Any?>, onError: Mapper2, request: Provider2) =
        launchAction(scope, state, onError) { request.invoke() }

    /** markShownAndRun for a suspend request (ActionRunner2 kind 6: a sign-in started again where the login ran). */
    @JvmStatic
    fun launchAction(scope: CoroutineScope, state: MutableState<Any?>, onError: Mapper2, request: suspend (Any?) -> Any?) {
        state.setValue(true)
        scope.launch {
            val result = request(this)
            if (result is ResultFailure) onError.map(result.exception.message ?: "")
            state.setValue(false)
        }
    }

    /** A permission mode's name (UiFormat.permissionModeLabel), as the carry panel's mode row says it. */
    @JvmStatic
    fun permissionModeLabel(mode: String, composer: Composer): String = UiFormat.permissionModeLabel(mode, composer)

    /** markShownAndRun under the name the sign-in chips and the Cancel link call it by. */
    @JvmStatic
    fun markSeenAndRun(scope: CoroutineScope, state: MutableState<Any?>, onError: Mapper2, request: Provider2) =
        markShownAndRun(scope, state, onError, request)

    /**
     * The blocked banner's sign-in section (DeviceInfoScreen, for a signed-out account): where Claude is
     * signed out (deviceName), then the sign-in chips (ComposeLambda2 kind 2: here, or on the computer) and
     * content after them. The chips run on the app's scope; a failure's message goes to the snackbar.
     */
    @JvmStatic
    @Composable
    fun SignInSection(repository: ServiceRepository, deviceName: String, modifier: Modifier? = null, content: Function2<*, *, *>?) {
        val scope = LocalAppScope.current
        val showMessage = LocalShowMessage.current
        val running = remember { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        val extra = (content as Function2<Any?, Any?, Any?>?)?.let { block ->
            object : ContentLambda9 {
                override fun invoke(first: Any?, second: Any?): Any? = block.invoke(first, second)
            }
        }
        val onError = Mapper2 { showMessage(it as String) }
        Column(modifier ?: Modifier, Arrangement.spacedBy(8.dp)) {
            AppText(stringResource(R.string.ag_claude_signed_out, deviceName), style = Typography.bodyMedium, color = ColorPalette.muted)
            ComposeLambda2(scope, onError, repository, extra, running)
                .invoke(ColumnScope.INSTANCE, currentComposer, 0)
            repository.account().login?.let {
                if (it.state == "waiting_code") SignInCode(repository, it)
                SignInSteps(repository, it, scope, onError, running)
            }
        }
    }

    /**
     * The sign-in under way, as the account's login block tells it (ModelMapper.parseAccountState): its page to open
     * (SessionInfo2 14) and Cancel (ContentLambda2 4); once failed, its message and Try again where it ran (ActionRunner2 6).
     */
    @Composable
    private fun SignInSteps(repository: ServiceRepository, login: LoginState, scope: CoroutineScope, onError: Mapper2, running: Any) {
        val composer = currentComposer as Composer
        if (login.state == "failed") {
            AppText(login.error ?: stringResource(R.string.signin_failed), style = Typography.bodyMedium, color = ColorPalette.warning)
            LinkComposablesKt.chip(stringResource(R.string.try_again), ActionRunner2(repository, login, scope, running, onError, 6), null,
                ButtonStyle.Outline, 40f, null, false, composer, 0, 100)
            return
        }
        if (login.url != null) {
            LinkComposablesKt.chip(stringResource(R.string.signin_open), SessionInfo2(14, LocalContext.current, login), null,
                ButtonStyle.Outline, 40f, null, false, composer, 0, 100)
        }
        ContentLambda2(repository, scope, onError, running, 0, 4).h(composer, 0)
    }

    /**
     * The code a sign-in waits for (its login "waiting_code": the demo's steps, StatusPollCoroutine): the refusal of the
     * last one, then its field, whose Send (or the keyboard's Done) hands the code to the repository (checkSignInCode).
     */
    @Composable
    private fun SignInCode(repository: ServiceRepository, login: LoginState) {
        val code = remember { mutableStateOf("") }
        val send = Provider2 { repository.checkSignInCode(code.value); Unit }
        login.error?.let { AppText(it, style = Typography.bodyMedium, color = ColorPalette.warning) }
        ScreenParts.textInput(code.value, Mapper2 { code.value = it as String; Unit }, Modifier, stringResource(R.string.signin_code), false, 1, 1,
            true, false, login.error != null, null, null, send, false, currentComposer as Composer, 0, 0, 1024)
        LinkComposablesKt.chip(stringResource(R.string.send), send, null, ButtonStyle.Outline, 40f, null, false, currentComposer as Composer, 0, 100)
    }

    /** The chip that carries a blocked session on with another provider (ScreenAction): "Continue with" its name. */
    @JvmStatic
    fun continueSubscriptionLabel(provider: ConfigHolder2, composer: Composer): String =
        StringResources.stringResource(R.string.continue_with, arrayOf<Any>(provider.name), composer)

    /**
     * The account's row while the computer's account can't run: the home list's (ComposeLambda3 7, ProviderListContent's
     * "account" item) and the usage page's. What the computer says of it (Account.describe) in the warning colour;
     * a tap opens the message's first link (UsageLinkAction 1: else the account's restricted page) and runs onDismiss (the
     * home's row is taken away). Under it, the plan's usage page, or the billing page for an API credit (UsageLinkAction 0).
     */
    @Composable
    @JvmStatic
    fun AccountCard(repository: ServiceRepository, navigator: TextTarget?, onDismiss: Provider2?, modifier: Modifier) {
        val composer = currentComposer as Composer
        val account = repository.account() ?: return
        val context = LocalContext.current
        val item = AccountItem(account.reason, account.text)
        Column(modifier.padding(horizontal = 20.dp, vertical = 10.dp)) {
            val tap = FocusTraversalUtils.clickable(Modifier, null, true, null, null, Provider2 {
                UsageLinkAction(context, item, 1).invoke()
                onDismiss?.invoke()
            }, 0)
            TextComposables.text(account.describe(context.resources, repository.getDaemonStatus().macName), tap, Typography.body, ColorPalette.warning, 0, 0, composer, 0, 48)
            LinkComposablesKt.chip(stringResource(if (item.limitType == "api_credit") R.string.provider_add_credits else R.string.account_usage_page),
                UsageLinkAction(context, item, 0), Modifier.padding(top = 6.dp), ButtonStyle.Outline, 36f, null, true, composer, 0, 32)
        }
    }

    /**
     * A message that waits on a session that went away (ComposeLambda3 8, ProviderListContent's "gone:" rows): its text,
     * muted; a tap hands that session (the queued prompt's, whose id waitingId is) to the navigator, the session opener.
     */
    @JvmStatic
    fun GoneProviderCard(repository: ServiceRepository, message: UserMessage, navigator: TextTarget?, modifier: Modifier, composer: Composer, changed: Int) {
        val session = (repository as? AgentSessionRepository)?.chat?.queue?.findMessage(message.waitingId)?.session
        val tap = FocusTraversalUtils.clickable(modifier, null, true, null, null, Provider2 { session?.let { navigator?.navigate(it) } }, 0)
        TextComposables.text(message.text, Padding.padding(tap, 20f, 10f), Typography.body, ColorPalette.textMuted, 2, 2, composer, 0, 0)
    }

    /**
     * The home's sky panel (BoundRenderLambda runs it again; UsageStatusComposable builds its spoken status). No file of
     * the first commit holds its body, so it is in its plainest form from its arguments: the first commit's sky panel
     * (SkyStatusUi.SkyPanel: the ring HUD over the link's plan usage, the typing bubble over its Codex state, drawn with
     * the sky's renderers, its backdrop shown whole: the fade it reads is 1) over the stars (items), in the theme given, as wide as its place and as high as the stats
     * galaxy's sky (240 dp), that says the status (label) and whose tap runs onSelect, or on a ring item hands its
     * project (a Project) to onItemContent, the home's narrowing (theme). A long press runs onBack (the demo's account
     * switch, one step of its tour); a sideways drag hands content the finger's place across the panel (0 at the left
     * edge to 1 at the right: the five-hour warp, which moves the five-hour meter there). Its other arguments are not read.
     */
    @JvmStatic
    fun FilterBar(
        size: Float, spec: MotionSpec?, onSelect: Provider2?, content: Mapper2?, onBack: Provider2?, theme: TvState?, label: String,
        items: ArrayList<*>?, enabled: Boolean, onItemContent: Mapper2?, onNext: Provider2?, onPrevious: Provider2?,
        showSearch: Boolean, onSearch: Provider2?, expanded: Boolean, onToggle: Provider2?, onFilterChange: Mapper2?,
        composer: Composer, changed: Int,
    ) {
        val panel = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier, 1f), 240f)
            .semantics { contentDescription = label }
            .then(PointerInputKt.pointerInput(Modifier, listOf(spec, theme, content, onBack), PointerInputEventHandler {
                awaitPointerEventScope {
                    var pressedAt = 0L
                    var startX = 0f
                    var dragging = false
                    while (true) {
                        val event = awaitPointerEvent()
                        val change = event.changes.firstOrNull() ?: continue
                        val x = java.lang.Float.intBitsToFloat((change.position shr 32).toInt())
                        val y = java.lang.Float.intBitsToFloat(change.position.toInt())
                        if (event.type == PointerEventType.Press) {
                            pressedAt = change.uptimeMillis
                            startX = x
                            dragging = false
                        } else if (event.type == PointerEventType.Move && content != null && (dragging || abs(x - startX) > 8 * density)) {
                            dragging = true
                            content.map((x / (this.size shr 32).toInt()).coerceIn(0f, 1f))
                        }
                        if (event.type != PointerEventType.Release || dragging) continue
                        // A tap on a ring item narrows the home to its project (the same again: Show all); elsewhere onSelect.
                        val project = spec?.renderers?.ringHud?.itemAt(x, y)?.let { Project(it) }
                        if (change.uptimeMillis - pressedAt >= ViewConfiguration.getLongPressTimeout()) onBack?.invoke()
                        else if (project != null) onItemContent?.map(if (project == theme) null else project) else onSelect?.invoke()
                    }
                }
            }))
        if (spec == null) {
            Boxes.render(panel, composer, 0)
            return
        }
        SkyStatusUi.SkyPanel(items ?: ArrayList<Any?>(), spec.repository.planUsage() ?: PlanUsage.EMPTY, spec.renderers, panel, Provider2 { 1f }, size,
            SkyPalette.DEFAULT, theme, emptyList<Any?>(), spec.repository.codexState(), false, Modifier, composer, 0)
    }

    /** A list of lines (ComposableLambda2 12 runs it again): its body is in no file of the first commit. A tap on a line hands it to onOpen. */
    @Composable
    @JvmStatic
    fun ItemList(items: List<*>, onOpen: TextTarget, modifier: Modifier) {
        Column(modifier) {
            for (item in items) {
                AppText(item.toString(), Modifier.pressable { onOpen.setText(item.toString()) }, Typography.bodyMedium, ColorPalette.foreground)
            }
        }
    }

    /** An agent's activity card (ComposableLambda2 13 runs it again): its body is in no file of the first commit, so it is its modifier's box. */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActivityCard(repository: ServiceRepository, info: ActivityCardInfo, modifier: Modifier) {
        Boxes.box(modifier, currentComposer as Composer, 0)
    }

    /** Codex's activity card (ComposableLambda2 14 runs it again): its body is in no file of the first commit. Codex, then its problem or version. */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CodexCard(codex: CodexState, info: ActivityCardInfo, modifier: Modifier) {
        Column(modifier) {
            AppText(stringResource(R.string.cx_agent_codex), style = Typography.label, color = ColorPalette.muted)
            AppText(codex.problem ?: codex.version.orEmpty(), style = Typography.bodyMedium, color = ColorPalette.foreground)
        }
    }
}
