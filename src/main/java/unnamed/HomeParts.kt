package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.rememberLazyListState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.MainActivity
import com.pelritra.hypernova.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlin.math.min
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.Date

// The home screen's parts, as PairingScreen (the first commit's body of the home) composes them: the top bars, the panel
// of a paired app, the link prompt and pair dialog of an unpaired one, the details, the dialogs and the notice card.

// The home's top: the bars are 96 dp high under the status bar (PairingScreen reserves that much).
private const val TOP_BARS_HEIGHT = 96f

// The top bars (TopBarsKt.topBars): under the status bar the app's name (LinkComposablesKt.appTitle), and the plan's two
// windows (5-hour, weekly: UsageModel.buildWindow, buildSnapshot) as usage rows (ChatPanelKt.renderUsageSummary), one under the other (side by side they
// are wider than a phone), once the computer has reported them.
@Composable
fun TopBars(plan: TrafficStats?) {
    val composer = currentComposer as Composer
    Column(Modifier.fillMaxWidth().windowInsetsPadding(InsetsAccess.current(composer).statusBars).height(TOP_BARS_HEIGHT.dp).padding(horizontal = 20.dp, vertical = 12.dp)) {
        LinkComposablesKt.appTitle(Modifier, composer, 0)
        if (plan is PlanUsage && plan.known) {
            Spacer(Modifier.height(8.dp))
            Column {
                ChatPanelKt.renderUsageSummary(stringResource(R.string.limit_session), UsageModel.buildWindow(plan, System.currentTimeMillis()), Modifier, 64f, composer, 0)
                Spacer(Modifier.height(2.dp))
                ChatPanelKt.renderUsageSummary(stringResource(R.string.limit_weekly), UsageModel.buildSnapshot(plan, System.currentTimeMillis()), Modifier, 64f, composer, 0)
            }
        }
    }
}

// The panel of a paired app under the top bars: the link's state (StatusUi.ServiceStatus: the computer's name, its
// battery and awake mode; a tap shows the details), the tab header (header: ScreenContentLambda 1), and on the sessions tab
// the first commit's home list (ProviderListContent): the sky (StatusUi.FilterBar), the sessions' header with their counts,
// the filter while the list is narrowed to a project (Show all widens it), the offline note, the account's row while the
// computer says its agent's account can't run (a tap takes the row away: AccountCache), the sessions whose provider is gone,
// the providers that have a problem, the runs that wait on an answer (a tap opens their automation), the empty state (its
// open history shows the history tab), the sessions (those that need you first; a tap on one hands its id to onAction: its chat
// opens) and the usage cards. On the automations tab the automations' list (AutomationsTab: an automation opens as the view
// model's selected one); the settings tab shows the view model's settings list, the history tab the sessions that ended
// (HistoryTab: a tap opens one as onAction). The tab is kept in tabState. Beside the link's state, Stats runs onStats (the
// stats screen) and Usage onUsage (the usage panel). Each time the app comes back (the foreground flag,
// DefaultLocalProvider2 26), AccountRefresher brings the home back to this list with the details (shown while details
// holds true) closed, and when the computer was silent too long, the account's row back and the list scrolled to it.
@Composable
fun PairedPanel(repository: ServiceRepository, viewModel: MainViewModel, onAction: (Any?) -> Any?, onDetails: () -> Unit, tabState: MutableState<Any?>, onStats: () -> Unit, onUsage: () -> Unit, header: TriFunction,
    details: MutableState<Any?>) {
    val composer = currentComposer as Composer
    val tab = tabState.value as? Tab ?: Tab.Sessions
    val account = repository.account()?.takeIf { it.isInactiveState() && "account" !in AccountCache.current() }
    val route = viewModel.navigator.narrowed
    val narrowed = route.value as Route?
    // The sessions that have not ended (those that have are the history tab's; the empty state's quiet form tells of them).
    val sessions = repository.sessions.filterIsInstance<Session>().filter { it.phase != SessionPhase.Ended }.sortedByDescending { it.updatedAt }
        .filter { narrowed !is Project || (it.project ?: it.cwd) == narrowed.name }
    val offline = !repository.isConnected()
    val keys = listOfNotNull("sky", "seam", narrowed?.let { "filter" }, "offline".takeIf { offline }, account?.let { "account" })
    val rows = rememberUpdatedState(keys + sessions.map { it.id })
    val list = rememberLazyListState()
    // Nothing on this home loads yet: the mark AccountRefresher clears.
    val loading = remember { MutableState<Any?>(false) }
    // Only a change of the flag: the home shown again after a page, a chat or an editor keeps its tab.
    LaunchedEffect(repository) {
        snapshotFlow(DefaultLocalProvider2(26)).drop(1).collect { foreground ->
            suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                @Suppress("UNCHECKED_CAST")
                AccountRefresher(loading as MutableState<Boolean>, repository, list, 0, tabState as MutableState<Tab>, details as MutableState<Boolean>, rows.value)
                    .invoke(foreground, frame)
            }
        }
    }
    // The empty state's open history (StateLambda 18 flips it) shows the history tab.
    val openHistory = remember { MutableState<Any?>(false) }
    LaunchedEffect(openHistory.value) {
        if (openHistory.value == true) {
            openHistory.value = false
            tabState.value = Tab.History
        }
    }
    val sky = remember(repository) { MotionSpec(viewModel.store, repository) }
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    val plan = repository.planUsage()
    val usage = UsageCards(plan != null, ListUtils.tracksCodexUsage(repository))
    val openRun = object : at0, ComposableLambda {
        override fun d(first: Any?, second: Any?, third: Any?): Any? = viewModel.selectedAutomation.setValue(first)
        override fun invoke(arg: Any?, composer: Any?, changed: Any?): Any? = d(arg, composer, changed)
    }
    Column(Modifier.fillMaxSize().windowInsetsPadding(InsetsAccess.current(composer).statusBars).padding(top = TOP_BARS_HEIGHT.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            StatusUi.ServiceStatus(repository, Provider2 { onDetails() }, Modifier.weight(1f))
            AppText(stringResource(R.string.stats_title), Modifier.pressable(onClick = onStats).padding(horizontal = 20.dp, vertical = 6.dp), Typography.label, ColorPalette.accent)
            AppText(stringResource(R.string.usage), Modifier.pressable(onClick = onUsage).padding(horizontal = 20.dp, vertical = 6.dp), Typography.label, ColorPalette.accent)
        }
        header.invoke(ContentScope.INSTANCE, composer, 0)
        if (tab == Tab.Sessions) {
            val providers = repository.providers().filterIsInstance<ConfigHolder2>()
            val orphans = sessions.filter { session -> session.providerId != null && providers.none { it.id == session.providerId } }
            val content = ProviderListContent(narrowed, repository, offline, account != null, orphans.isNotEmpty(),
                providers.filter { it.status != null }.map { Chip(it) }, sessions, usage,
                repository as? DemoBackend, sky, ArrayList(sessions), plan, true, 240f, Mapper2 { route.value = it }, scope, list,
                Provider2 { onDetails() }, false, remember { ScaleState(1f) }, false, TextTarget { onAction(it) }, account != null,
                repository.account() ?: Account.EMPTY, keys.indexOf("account").coerceAtLeast(0), usage.claude,
                sessions.count { it.state == ActivityState.NeedsYou }, sessions.count { it.isBusy() }, sessions.size,
                Provider2 { AccountCache.state.value = AccountCache.current() + ("account" to true) }, orphans, openRun, navigator,
                openHistory, remember { MutableState<Any?>(false) })
            LazyColumn(Modifier.fillMaxSize(), list) { content.map(this) }
        } else if (tab == Tab.Automations) {
            AutomationsTab(repository) { viewModel.selectedAutomation.setValue(it) }
        } else if (tab == Tab.Settings) {
            SettingsList(viewModel, repository)
        } else {
            HistoryTab(repository, onAction)
        }
    }
}

// The automations tab: the first commit's list (IntroSectionBuilder) over the automations store's state: the header with the
// pause switch, the offline note, the runs that wait on an answer, the intro, the automations' cards and the catalog's
// suggestions. A card, an ask row or a suggestion opens the editor (onOpen: the automation's id, "" for a new one), a run's
// line its session; a card's switch goes to the store, whose failures show (LocalShowMessage), a failed run's Retry to the
// retry handler (Run now is the editor's). While the computer is offline the list is read-only, with the time it went offline.
@Composable
fun AutomationsTab(repository: ServiceRepository, onOpen: (Any?) -> Any?) {
    val composer = currentComposer as Composer
    val context = LocalContext.current as Context
    val state = repository.automationStore()?.state?.value as AutomationsState?
    val store = repository.authService
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    val connected = repository.isConnected()
    val offlineSince = remember { MutableState<Any?>(null) }
    LaunchedEffect(connected) { offlineSince.value = if (connected) null else System.currentTimeMillis() }
    val switched = remember { MutableState<Any?>(emptyMap<String, Boolean>()) }
    val showMessage = LocalShowMessage.current
    val message = Mapper2 { showMessage(it as String) }
    val open = object : ScrollListener8 {
        override fun invoke(id: Any?, with: Any?): Any? = onOpen(id ?: "")
    }
    val openRun = TextTarget { run -> (run as RunRecord).sessionIds.firstOrNull()?.let { navigator.openSession(it as String) } }
    val retryHandler = HypernovaUiUtils.rememberRetryHandler(repository, LocaleComposables.rememberLocalizedContext(composer), ZoneId.systemDefault(), composer, 0)
    val retry = Mapper2 { retryHandler.invoke(it) }
    val list = IntroSectionBuilder(state, LocaleComposables.rememberLocalizedContext(composer), automationsSummary(repository, state), System.currentTimeMillis(),
        !connected, scope, store, message, context, repository, offlineSince, open, openRun, retry, switched, navigator)
    LazyColumn(Modifier.fillMaxSize()) { list.map(this) }
}

// The history tab: the first commit's list (ActivityListBuilder) of the computer's past sessions (those that ended), the last
// active first, under day headers (today, yesterday, the date), with a search of their names and the folders' chips, of which
// the one picked filters the list (so does a tap on a row's folder); a tap on a row hands the session's id to onOpen.
@Composable
fun HistoryTab(repository: ServiceRepository, onOpen: (Any?) -> Any?) {
    val query = remember { MutableState<Any?>("") }
    val folder = remember { MutableState<Any?>(null) }
    val past = repository.sessions.filterIsInstance<Session>().filter { it.phase == SessionPhase.Ended }.sortedByDescending { it.updatedAt }
    val filter = folder.value as String?
    val text = (query.value as String).trim()
    val shown = past.filter { (filter == null || (it.project ?: it.cwd ?: "") == filter) && it.name.contains(text, ignoreCase = true) }
    val zone = ZoneId.systemDefault()
    val list = ActivityListBuilder(past, past.map { it.project ?: it.cwd ?: "" }.distinct(), shown.map { ActivityItem(it) }, zone, query, filter, folder,
        LocalDate.now(zone), stringResource(R.string.stats_range_today), stringResource(R.string.yesterday), Locale.getDefault(), repository,
        System.currentTimeMillis(), Mapper2 { folder.value = it }, TextTarget { onOpen(it) })
    LazyColumn(Modifier.fillMaxSize()) { list.map(this) }
}

// The history's folder chips (LineMeasurement.ItemList), side by side in a row that scrolls, the one that filters (filter) in
// the accent; a tap hands its folder to onPick.
@Composable
fun FolderChips(folders: List<*>, filter: String?, onPick: Mapper2) {
    val composer = currentComposer as Composer
    Row(Scroll.horizontalScroll(Modifier, ScrollState.remember(composer)).padding(horizontal = 20.dp, vertical = 4.dp)) {
        for (folder in folders) {
            val color = if (folder == filter) ColorPalette.accent else ColorPalette.border
            AppText(PathUtils.abbreviateHome(folder as String), Modifier.cardOutline(folder == filter, Corner(14f), color).pressable(onClick = { onPick.map(folder) })
                .padding(horizontal = 12.dp, vertical = 6.dp), Typography.caption, if (folder == filter) ColorPalette.accent else ColorPalette.text, 1, 2)
            Spacer(Modifier.width(8.dp))
        }
    }
}

// A past session in the history (ActivityRowContent): its name, then its folder and when it was last active; a tap opens it
// (onOpen: its id), a tap on its folder filters the history by that folder (onFolder).
@Composable
fun HistoryRow(session: Session, now: Long, onOpen: TextTarget, onFolder: Mapper2) {
    val composer = currentComposer as Composer
    val folder = session.project ?: session.cwd ?: ""
    Column(Modifier.fillMaxWidth().pressable(onClick = { onOpen.navigate(session.id) }).padding(horizontal = 20.dp, vertical = 8.dp)) {
        AppText(session.name, style = Typography.body, color = ColorPalette.text, maxLines = 1, overflow = 2)
        Row {
            AppText(PathUtils.abbreviateHome(folder), Modifier.pressable(onClick = { onFolder.map(folder) }), Typography.caption, ColorPalette.textMuted, 1, 2)
            Spacer(Modifier.width(8.dp))
            AppText(RelativeTimes.relativeTime(session.updatedAt, now, composer), style = Typography.caption, color = ColorPalette.textMuted, maxLines = 1)
        }
    }
}

// A catalog template among the automations list's suggestions (ColorUtils.providerItem): its card, PanelContent2 1 (its icon,
// what it needs or costs, its title and what it does); a tap runs onClick.
@Composable
fun TemplateCard(template: ActionTemplate, onClick: () -> Any?, modifier: Modifier, needsProvider: Boolean) {
    Column(modifier.cardOutline(false, Corner(14f)).pressable(onClick = { onClick() })) {
        PanelContent2(stringResource(template.title), template, needsProvider).invoke(ColumnScope.INSTANCE, currentComposer, 0)
    }
}

// A question a run waits on (Ui.AskCard, the automations list's ask row): the run's title, the question, what happens without an
// answer and when (note), and the answers (actions), in the accent's outline; a tap on the card runs onOpen (its automation opens).
@Composable
fun AskCard(title: String, question: String, note: String, accent: Long, modifier: Modifier, onOpen: () -> Any?, actions: ComposableBlock) {
    val composer = currentComposer as Composer
    Column(modifier.fillMaxWidth().cardOutline(true, Corner(14f), accent).pressable(onClick = { onOpen() }).padding(12.dp)) {
        AppText(title, style = Typography.label, color = ColorPalette.text, maxLines = 1, overflow = 2)
        AppText(question, style = Typography.body, color = ColorPalette.text)
        AppText(note, style = Typography.caption, color = ColorPalette.textMuted)
        Spacer(Modifier.height(8.dp))
        actions.invoke(ColumnScope.INSTANCE, composer, 0)
    }
}

// An unpaired app's link prompt: first the app's name, why it is here and its two ways on (LambdaWrapper 27: Pair, or try the
// demo); after Pair, the link the computer shows, pasted (ComposeLambda4 13) and handed to onLink.
@Composable
fun LinkPrompt(onLink: (Any?) -> Any?, onDemo: () -> Any?) {
    val context = LocalContext.current as Context
    val resources = PlatformUtils.linuxResources(context.resources)
    val pairing = remember { mutableStateOf(false) }
    val pasted = remember { mutableStateOf<Any?>("") }
    val step = if (pairing.value) {
        OnboardingStepContent(2, resources.getString(R.string.onb_pair), resources.getString(R.string.pair_open), ContentLambda9 { c, _ ->
            ComposeLambda4(pasted as MutableState, Mapper2 { onLink(it) }).invoke(ColumnScope.INSTANCE, c, 0)
        })
    } else {
        OnboardingStepContent(1, resources.getString(R.string.app_name), resources.getString(R.string.unpaired_body),
            LambdaWrapper(27, Provider2 { pairing.value = true }, Provider2 { onDemo() }))
    }
    PairingStep(step)
}

// The pair dialog of a link being paired: the computer connected to (status), or the problem, over the tailnet's part of
// it (TailnetPairingContent: the link's control server when the phone's tailnet node runs for another, else its
// sign-in; try again (onPair), start the node there (onConfirm), back (onClose)).
@Composable
fun PairDialog(link: PairLink, onPair: (Any?) -> Any?, onClose: () -> Any?, onPaired: () -> Any?, status: String?, onConfirm: (Any?) -> Any?) {
    val context = LocalContext.current as Context
    val resources = PlatformUtils.linuxResources(context.resources)
    val dismissed = remember { mutableStateOf<Any?>(false) }
    // The failure's details are the view model's (the activity's), whose status line this is.
    val failure = (context as? MainActivity)?.getViewModel()?.statusState?.value as? FailedResult
    val content = if (failure == null) ContentLambda9 { _, _ -> Unit } else {
        val tailnet = TailnetPairingContent(failure, link, if (TsnetManager.running) TsnetManager.activeTarget else null, true,
            vs0 { onConfirm(it) }, context, vs0 { onPair(it) }, Provider2 { onClose() }, dismissed as MutableState)
        ContentLambda9 { c, changed -> tailnet.h(c, changed) }
    }
    PairingStep(OnboardingStepContent(2, resources.getString(R.string.onb_pair), status ?: "", content))
}

// One pairing step over the whole screen, in a group of its own, so that the next one does not take over its remembered values.
@Composable
private fun PairingStep(step: OnboardingStepContent) {
    val composer = currentComposer as Composer
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 32.dp)) {
        composer.startMovableGroup(1_349_870_165, step.stepNumber to step.subtitle)
        step.invoke(ColumnScope.INSTANCE, composer, 0)
        composer.endMovableGroup()
    }
}

// The banner of a computer that no longer takes this phone (it refused the phone's token): its name and why; a tap runs
// onOpen, Forget onClear.
@Composable
fun PairingBanner(deviceName: String, onClear: () -> Any?, onOpen: () -> Any?) {
    val resources = PlatformUtils.linuxResources((LocalContext.current as Context).resources)
    Column(Modifier.fillMaxWidth().windowInsetsPadding(InsetsAccess.current(currentComposer as Composer).statusBars).padding(top = TOP_BARS_HEIGHT.dp)
        .pressable(onClick = { onOpen() }).padding(horizontal = 20.dp, vertical = 10.dp)) {
        AppText(deviceName, Modifier, Typography.body, ColorPalette.text, 1, 2)
        AppText(getProblemMessage(resources, ConnectionErrorKind.Unauthorized) ?: "", Modifier.padding(vertical = 4.dp), Typography.caption, ColorPalette.textMuted)
        AppText(stringResource(R.string.forget), Modifier.pressable(onClick = { onClear() }), Typography.label, ColorPalette.accent)
    }
}

// The scrim behind the details: a tap on it hides them.
@Composable
fun DetailsScrim(overlayVisible: MutableState<Any?>) {
    Box(ModifierUtils.background(Modifier.fillMaxSize(), Color.withAlpha(0.4f, ColorPalette.background), EdgeShape.RECTANGLE).pressable(onClick = { overlayVisible.value = false })) {}
}

// The dimming behind the home's notice card while there is a notice (ScreenEffects.dimBackground; the card is raised over it).
@Composable
fun NoticeDim() {
    Box(ModifierUtils.background(Modifier.fillMaxSize(), Color.withAlpha(0.6f, ColorPalette.background), EdgeShape.RECTANGLE)) {}
}

// The link's details, sliding in from the end: the computer, its link's state and Connection log (UnitSuspendAction kind 0
// opens it on the home's stack, logEntry), which shows in its place while open; Close hides them and closes the log. Back
// (SwitchTask 0) hides them, the log kept on the stack.
@Composable
fun LinkDetails(repository: ApiRepository, overlayVisible: MutableState<Any?>, logEntry: LogEntry) {
    val composer = currentComposer as Composer
    Objects2.runEffect(0, 0, SwitchTask(Mapper2 { UnitSuspendAction(logEntry, 1).invoke() }, logEntry, overlayVisible, 0), composer, true)
    val service = repository as ServiceRepository
    val mac = service.getDaemonStatus()
    Column(ModifierUtils.background(Modifier.fillMaxSize(), ColorPalette.background, EdgeShape.RECTANGLE)
        .windowInsetsPadding(InsetsAccess.current(composer).statusBars).padding(20.dp)) {
        AppText(mac.macName ?: "", Modifier, Typography.titleLarge, ColorPalette.text, 1, 2)
        Box(Modifier.padding(vertical = 8.dp)) { LinkComposablesKt.linkStatus(service.getConnectionState(), Modifier, mac.macName, mac.battery, mac.awake, null, composer, 0, 32) }
        if (logEntry.top.value == ConnectionLogKey.INSTANCE) ConnectionLog(mac.macName ?: "")
        else AppText(stringResource(R.string.connlog_title), Modifier.pressable(onClick = { UnitSuspendAction(logEntry, 0).invoke() }).padding(vertical = 12.dp), Typography.label, ColorPalette.accent)
        AppText(stringResource(R.string.close), Modifier.pressable(onClick = { overlayVisible.value = false; UnitSuspendAction(logEntry, 1).invoke() }).padding(vertical = 12.dp), Typography.label, ColorPalette.accent)
    }
}

// The connection log: Copy log (ComposeLambdaHolder body 4: the computer's name, then EventLog's events, on the clipboard, and
// "Copied"), then the events, newest first, read again at each one (EventLog.mainThreadHolder), or the empty note's card
// (ComposeLambda5 13).
@Composable
private fun androidx.compose.foundation.layout.ColumnScope.ConnectionLog(header: String) {
    val composer = currentComposer as Composer
    val context = LocalContext.current as Context
    val revision = EventLog.mainThreadHolder.intValue
    val events = remember(revision) { EventLog.snapshot().filterIsInstance<EventRecord>() }
    val time = remember { SimpleDateFormat("HH:mm:ss", Locale.US) }
    Row { ComposeLambdaHolder(header, context, vs0 { (context as? MainActivity)?.getViewModel()?.showToast(it as String) }, stringResource(R.string.chat_copied), 4).d(this, composer, 0) }
    if (events.isEmpty()) ComposeLambda5(13).invoke(null, composer, 0)
    LazyColumn(Modifier.weight(1f).padding(vertical = 8.dp)) {
        items(events.size) { i ->
            val event = events[i]
            AppText("${time.format(Date(event.timestamp))}  ${event.level.name.lowercase()}  ${listOfNotNull(event.label, event.detail).joinToString(": ")}",
                Modifier.padding(vertical = 2.dp), Typography.caption, ColorPalette.textMuted)
        }
    }
}

// The question asked before an act (a ConfirmDialog), in a dialog of its own while visible: accept runs onAccept, cancel or
// back onCancel.
@Composable
fun ConfirmQuestion(visible: Boolean, title: String, message: String?, confirmText: String, onAccept: () -> Any?, onCancel: () -> Any?, destructive: Boolean) {
    if (!visible) return
    UiKit.ConfirmDialog({ onCancel() }, title, DialogAction(confirmText, { onAccept() }), null, null, message,
        DialogAction(stringResource(R.string.cancel), { onCancel() }), null, destructive)
}

// The home's overlay (PairingScreen, ComposeLambdas.overlay): the floating update card (UpdateStatusContent) at the top while
// the self-update has a step to show, inset below the status bar. A step swiped away (the card's HostState keeps the step's
// class) stays hidden until the next one. The staged update handed to the installer (InstallingState) is no step the card
// draws: it hides, keeping its last step while it goes. Raised as the notice card is (UiKit.noticeSheet), it stays over it, as
// the home composes it after the notice.
@Composable
fun UpdateCardOverlay(modifier: Modifier, inset: Float) {
    val state = SelfUpdater.state.value
    val step = if (state is InstallingState) IdleState.INSTANCE else state
    val dismissed = remember { mutableStateOf<Any?>(null) }
    val top = inset + WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val card = UpdateStatusContent(step, top, step.javaClass, LocalContext.current, dismissed, ConnectionController.getSession()?.availableUpdate())
    val composer = currentComposer as Composer
    Box(modifier.then(ZIndexModifier(1f))) {
        EffectUtils.animatedVisibility(step != IdleState.INSTANCE && dismissed.value != step.javaClass, null,
            Animations.fadeIn(Tweens.tween(180, 6, null), 2), Animations.fadeOut(Tweens.tween(180, 6, null), 2), null,
            FocusTraversalUtils.composableLambda(-1_116_204_787, card, composer), composer, 0, 18)
    }
}

// A message shown at the bottom for three seconds, then dismissed.
@Composable
fun ToastHost(toast: String?, onDismiss: () -> Any?) {
    if (toast == null) return
    LaunchedEffect(toast) {
        delay(3000)
        onDismiss()
    }
    Box(Modifier.fillMaxSize().windowInsetsPadding(InsetsAccess.current(currentComposer as Composer).navigationBars).padding(24.dp), Alignment.BOTTOM_CENTER) {
        AppText(toast, ModifierUtils.background(Modifier, ColorPalette.text, RoundedCornerDefaults.rounded(12f)).padding(horizontal = 16.dp, vertical = 10.dp),
            Typography.body, ColorPalette.background)
    }
}

// The notice card's swipe (ScreenContentLambda 0): how far the card has been dragged sideways, in px.
class NoticeState(offset: Float) {
    var offset by mutableStateOf(offset)
}

// The notice card's layer (kind 0): it follows the swipe, fading out as it nears the card's width.
class NoticeMeasureCallback(val state: NoticeState, val kind: Int) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val layer = obj as LayerProperties
        val width = java.lang.Float.intBitsToFloat((layer.size shr 32).toInt())
        layer.translationX = state.offset
        layer.scaleZ = if (width > 0f) 1f - min(1f, abs(state.offset) / width) else 1f
        return Unit
    }
}

// The notice card's swipe (kind 0): a sideways drag moves it; let go past a third of its width it is dismissed (onAction),
// else it comes back. A press that does not move is left to the card's tap.
class NoticePointerHandler(val kind: Int, val onAction: Provider2, val state: NoticeState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                var dragging = false
                var moved = 0f
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    val dx = java.lang.Float.intBitsToFloat((change.position shr 32).toInt()) - java.lang.Float.intBitsToFloat((change.previousPosition shr 32).toInt())
                    moved += dx
                    if (!dragging && abs(moved) > DRAG_SLOP_PX) dragging = true
                    if (dragging) {
                        change.consume()
                        state.offset += dx
                    }
                }
                if (dragging && abs(state.offset) > (size shr 32).toInt() / 3f) onAction.invoke() else state.offset = 0f
            }
        }
    }

    private companion object {
        /** A press moved further than this sideways is a swipe, not a tap. */
        const val DRAG_SLOP_PX = 16f
    }
}

// The home's tab row (NodeUpdater.tabRow, ScreenContentLambda 1's): the labels, the selected one brighter; a tap hands its index to onSelect.
@Composable
fun TabRow(labels: List<*>, selected: Int, onSelect: (Any?) -> Any?, modifier: Modifier) {
    Row(modifier.fillMaxWidth()) {
        labels.forEachIndexed { index, label ->
            AppText(label as String, Modifier.pressable(onClick = { onSelect(index) }).padding(horizontal = 6.dp, vertical = 8.dp), Typography.label,
                if (index == selected) ColorPalette.text else ColorPalette.textMuted, maxLines = 1)
        }
    }
}

// A live mark at the top end while visible (a link being made).
@Composable
fun BusyIndicator(visible: Boolean, modifier: Modifier?) {
    if (visible) UiComponents.LiveBadge("", modifier ?: Modifier, currentComposer as Composer, 0, 0)
}

// The plan's usage (the first commit's UsagePanel: the two windows and the per-model limits) on a screen of its own; opening it
// asks the computer for fresh usage (ToggleEffect kind 1, as the chat's usage sheet does), and what the computer then reports
// shows (the repository's usageState), with the account's row while the account can't run. Claude's card alone: Codex has its own usage.
@Composable
fun UsageScreen(repository: ServiceRepository, onBack: () -> Unit) {
    val composer = currentComposer as Composer
    EffectsUi.launch1(remember(repository) { ToggleEffect(true, repository, null, 1) }, composer, repository)
    (repository as? AgentSessionRepository)?.usageState?.value
    ScreenParts.screen("usage", stringResource(R.string.usage), onBack) { _, _, modifier ->
        Column(modifier as Modifier) {
            UsagePanel(UsageCards(true, false), repository.planUsage(), repository, System.currentTimeMillis()).d(ColumnScope.INSTANCE, composer, 0)
            // The account's row while it can't run, as on the home (its links), kept here.
            if (repository.account()?.isInactiveState() == true) StatusUi.AccountCard(repository, null, null, Modifier)
        }
    }
}
