package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.time.ZoneId

// The app's root (Locals.collect, as MainActivity's content lambda hands it the view model): the screens, and once the app is
// paired, the notification permission asked for (MainActivity.askNotifications: approvals and sessions notify through it).
@Composable
fun App(viewModel: MainViewModel, askNotifications: () -> Any?) {
    val paired = ConnectionController.getConfig() != null
    LaunchedEffect(paired) { if (paired) askNotifications() }
    // The screens under the ambient clock (its local, ContentRenderer3.modifierLocal: the breathing sky's times).
    val screens: @Composable () -> Unit = {
        MainScreen(viewModel, { viewModel.selectedSession.value = null }, { viewModel.selectedAutomation.value = null })
    }
    val composer = currentComposer as Composer
    ContentRenderer3.renderContent(viewModel.events, ComposableBlocks.create(-1, screens, composer), composer, 0)
}

// The app's screens as MainScreenContent composes them: a selected session shows its chat, a
// selected automation its editor, anything else the home screen with its tabs.
@Composable
fun MainScreen(viewModel: MainViewModel, onExitSession: () -> Unit, onExitAutomation: () -> Unit) {
    val repository = viewModel.getService()
    val sessionId = viewModel.selectedSession.value as String?
    val automationId = viewModel.selectedAutomation.value as String?
    val context = LocalContext.current as Context
    // The screens' navigator (LocalNavigator, AppLocals.localNavigator).
    val navigator = remember(viewModel) {
        viewModel.navigator.tokens(context, viewModel.selectedSession, viewModel.selectedAutomation, Provider2 {
            viewModel.getService()?.automationStore()?.state?.value
        })
    }
    val composer = currentComposer as Composer
    val scope = rememberCoroutineScope()
    composer.startProvider(AppLocals.localNavigator, navigator)
    // The confirm shower (AppLocals.confirm, Locals.e; a vs0, as UtilsKt casts it): a screen's question goes to the view model's pendingConfirm.
    val confirmShower = remember(viewModel) { vs0 { viewModel.pendingConfirm.setValue(it) } }
    composer.startProvider(AppLocals.confirm, confirmShower)
    // The screens' coroutine scope (AppLocals.scope, Locals.SCOPE: the runs section's requests, the retry, the glasses list).
    composer.startProvider(AppLocals.scope, scope)
    val route = viewModel.navigator.route.value
    // A new session asked for (SessionLauncher: the home's New session chip, MainActivity's NEW_SESSION).
    val newSession = SessionLauncher.request.value
    // The automation editor's leave, as the editor last set it (AutomationLeaveAction: it asks first while the draft is edited).
    val leaveAutomation = remember(automationId) { arrayOfNulls<Provider2>(1) }
    // Back (the activity's back handlers, Objects2.runEffect) closes the new-session sheet, leaves a page, a chat or an
    // automation as its own exit does; on the home it leaves the activity.
    val back = when {
        newSession != null -> Provider2 { SessionLauncher.request.value = null }
        route == Navigator.GLASSES || route == Navigator.SETTINGS || route == Navigator.TERMINAL || route == Navigator.AGENT -> Provider2 { viewModel.navigator.finish() }
        // The stats, the usage, the files, a file and a page leave as their own Back does.
        route == Navigator.STATS || route == Navigator.USAGE || route == Navigator.FILES || route == Navigator.FILE || route == Navigator.PAGE -> Provider2 { viewModel.navigator.finish() }
        // The providers list goes back to the settings it was opened from, a provider's editor to the list.
        route == Navigator.PROVIDERS -> Provider2 { viewModel.navigator.openSettings() }
        route == Navigator.PROVIDER -> Provider2 { viewModel.navigator.openProviders() }
        sessionId != null -> Provider2 { onExitSession() }
        automationId != null -> Provider2 { (leaveAutomation[0] ?: Provider2 { onExitAutomation() }).invoke() }
        else -> null
    }
    Objects2.runEffect(0, 0, back ?: Provider2 { null }, composer, back != null)
    when {
        // The navigator's routes with a screen: the glasses (HypernovaUiUtils.GlassesScreen) and the
        // settings list (SettingsBuilder; refresher re-runs it, debug and about start hidden).
        // On a screen of its own the glasses' section sits below the status bar and 16 dp in, as in the settings list.
        route == Navigator.GLASSES -> Column(Modifier.windowInsetsPadding(InsetsAccess.current(composer).statusBars).padding(16.dp)) {
            HypernovaUiUtils.GlassesScreen(repository, composer, 0)
        }
        // An unpaired app (no pairing stored, not the demo) shows the home screen with no computer: its link prompt.
        ConnectionController.getConfig() == null && viewModel.demoMode.value != true -> Home(viewModel, null)
        // A session's terminal (ThemeTokens.stateLayer); back is the screen it was opened from.
        route == Navigator.TERMINAL && repository != null -> TerminalScreen(repository, viewModel.navigator.args.value!![0] as String) {
            viewModel.navigator.finish()
        }
        // The computer's files: a folder's list, a file's page; back is the screen they were opened from.
        route == Navigator.FILES && repository != null -> FilesScreen(viewModel.navigator.args.value!![0] as String, viewModel.navigator.args.value!![1] as String?) {
            viewModel.navigator.finish()
        }
        // A file's page is DispatchCallback's type 0.
        route == Navigator.FILE && repository != null -> DispatchCallback(repository, viewModel.navigator.args.value!![0] as String, object : Provider2 {
            override fun invoke(): Any? = viewModel.navigator.finish()
        }, 0, 0).invoke(currentComposer, 0)
        // The computer's stats for a range; back is the home.
        route == Navigator.STATS && repository != null -> StatsScreenKt.StatsScreen(repository, Provider2 { viewModel.navigator.finish() }, composer, 0)
        // The plan's usage; back is the home.
        route == Navigator.USAGE && repository != null -> UsageScreen(repository) { viewModel.navigator.finish() }
        // A port or a file of the computer as a web page (ThemeTokens.typography); back is the screen it was opened from.
        route == Navigator.PAGE && repository != null -> viewModel.navigator.args.value!!.let { args ->
            PageScreen(repository, args[0] as String?, args[1] as Int?, args[2] as String) { viewModel.navigator.finish() }
        }
        route == Navigator.SETTINGS -> SettingsList(viewModel, repository)
        // The providers (the settings' providers row): the list (ActionHandler4 18's rows) and a provider's editor.
        route == Navigator.PROVIDERS && repository != null -> ProviderUiKt.showProvidersList(repository,
            Provider2 { viewModel.navigator.openSettings() }, viewModel.navigator.providerOpener, composer, 0)
        route == Navigator.PROVIDER && repository != null -> viewModel.navigator.args.value!!.let { args ->
            ProviderUiKt.showProviderEditor(repository, args[0] as String?, args[1] as String?,
                Provider2 { viewModel.navigator.openProviders() }, composer, 0)
            // The editor's Delete asks first (the confirm shower), and the home that shows its questions is not under it.
            (viewModel.pendingConfirm.value as ConfirmDialog?)?.let { dialog ->
                ConfirmQuestion(true, dialog.title, dialog.message, dialog.confirmText, { Action2Impl(8, viewModel, dialog).invoke() },
                    { viewModel.pendingConfirm.setValue(null) }, dialog.destructive)
            }
        }
        // A sub-agent's page (a chat's agent card opens it: ThemeTokens.openAgent); back is the chat.
        route == Navigator.AGENT && repository != null -> viewModel.navigator.args.value!!.let { args ->
            repository.getSession(args[0] as String)?.let { session ->
                AgentPage(repository, session, args[1]?.toString().orEmpty(), Mapper2 { navigator.openAgent(args[0], it) },
                    Provider2 { viewModel.navigator.finish() })
            }
        }
        // DispatchCallback's type 1 is the session's chat screen.
        repository != null && sessionId != null -> DispatchCallback(repository, sessionId, object : Provider2 {
            override fun invoke(): Any? = onExitSession()
        }, 0, 1).invoke(currentComposer, 0)
        repository != null && automationId != null -> {
            AutomationScreen(repository, automationId, onExitAutomation, viewModel::showToast, { viewModel.selectedAutomation.value = it },
                leaveAutomation) {
                viewModel.selectedSession.value = it
            }
            // The app's messages (a save's, a run's refusal) over the editor, as the home's toast host (PairingScreen) shows them.
            ToastHost(viewModel.toast.value as String?) { viewModel.dismissToast() }
        }
        else -> Home(viewModel, repository)
    }
    if (newSession != null && repository != null) NewSessionSheet(viewModel, repository, newSession)
    composer.endProvider()
    composer.endProvider()
    composer.endProvider()
}

// The new-session sheet (ColorUtils.NewSessionScreen) over the screen, for the request's project (a new request, a new key):
// the locals it reads (the computer as its session client, adding a provider: the providers route, the soft keyboard over
// the host view); the session its Start makes opens, and the request is done.
@Composable
fun NewSessionSheet(viewModel: MainViewModel, repository: ServiceRepository, request: ValuePair) {
    val view = LocalView.current
    val key = remember(request) { System.nanoTime() }
    val keyboard = remember(view) { KeyboardController(0, view).also { it.view = view } }
    val composer = currentComposer as Composer
    composer.startProvider(AppLocals.localSessionClient, repository)
    composer.startProvider(AppLocals.localAccountActions, AccountActions(Provider2 { viewModel.navigator.openProviders() }))
    composer.startProvider(UiLocals.localKeyboard, keyboard)
    ColorUtils.NewSessionScreen(repository, request.first as String?, Mapper2 {
        viewModel.selectedSession.value = it
        SessionLauncher.request.value = null
    }, key, composer, 0)
    composer.endProvider()
    composer.endProvider()
    composer.endProvider()
}

// The settings list (SettingsBuilder; refresher re-runs it, debug and about start hidden, the About row's tap count at 0): the settings route's screen and the
// home's Settings tab.
@Composable
fun SettingsList(viewModel: MainViewModel, repository: ServiceRepository?) {
    val context = LocalContext.current as Context
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    val refreshes = remember { mutableStateOf(0) }
    val settingsStates = remember { Array(3) { mutableStateOf<Any?>(if (it < 2) false else 0) } }
    // The first commit's sinks: the confirm dialog (ActionRunner2 kind 12) and the toast (AboutScreen, kind 11; a vs0,
    // as Forget's report, Continuation2 kind 0, casts it).
    val confirm = Mapper2 { viewModel.pendingConfirm.setValue(it) }
    val message = vs0 { viewModel.showToast(it as String) }
    val settings = remember(refreshes.value, repository) {
        SettingsBuilder(ConnectionController.getConfig(), ConnectionController.getSession(), repository, viewModel, context.resources,
            confirm, message, Provider2 { refreshes.value++ }, settingsStates[0], scope, navigator, settingsStates[1], context, settingsStates[2])
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) { settings.map(this) }
}

// The home screen: the first commit's PairingScreen, handed the view model's and the repository's states as its missing caller
// would: the repository (none while unpaired: its link prompt and pair dialog), the plan from the repository, no editor
// open, the banner of a pairing the computer refused (the link Unpaired: its 401), its own states (the bars' panel, the details) remembered here and
// the navigator's tab, which outlasts a page, a chat or an editor shown over the home (the details' flag goes to the paired panel too, as its extraState2: AccountRefresher closes them). A session's tap opens its chat, and a pairing
// seen through brings the home back.
@Composable
fun Home(viewModel: MainViewModel, repository: ServiceRepository?) {
    val view = LocalView.current
    val components = remember { AppComponents() }
    val log = remember { LogEntry() }
    val alpha = remember { AlphaState(0f) }
    val states = remember { listOf<Any?>(PanelState.DEFAULT, 0L, null, null, false, Tab.Sessions, null, null).map { MutableState(it) } }
    val onOpen = remember(viewModel) { Mapper2 { viewModel.selectedSession.setValue(it) } }
    val onPaired = remember(viewModel) { object : PairingScreen.ActionCallback { override fun invoke(): Any? = viewModel.navigator.finish() } }
    PairingScreen(null, repository, null, states[0], EditKeyNone.INSTANCE, null, components, emptyList<Any?>(), null, states[1], null,
        ConnectionController.getConfig() != null, viewModel, ConnectionController.getSession()?.state()?.state == ConnectionState.Unpaired, log, Modifier, alpha, onOpen, states[2], states[3], states[4], viewModel.navigator.tab,
        states[4], onPaired, view, states[7]).invoke(currentComposer, 0)
}

// The automation editor: the first commit's section list (AutomationEditor) as the items of a
// column, over a draft of the automation that the store holds ("" or an unknown id: a new one); a new one once saved is
// opened under its id (onSaved).
@Composable
fun AutomationScreen(repository: ServiceRepository, automationId: String, onExit: () -> Unit, onMessage: (String) -> Unit,
    onSaved: (String) -> Unit, leave: Array<Provider2?>, onOpenSession: (String) -> Unit) {
    val context = LocalContext.current as Context
    val store = repository.authService
    val state = repository.automationStore()?.state?.value as AutomationsState?
    val automation = state?.findAutomation(automationId)
    val zone = automationsZone(state)
    // A new one starts daily at 09:00, starting a session (the sections describe a trigger and an action), with no outputs
    // (the save and the editor read its list). The editor's states are keyed on whether the store holds the automation
    // too: one opened (OPEN_AUTOMATION) before the state has loaded drafts it once it has, rather than keep a blank draft
    // that would save as a new automation.
    val loaded = automation != null
    val draft = remember(automationId, loaded) {
        val daily = Time("09:00", ListConstants.firstSeven)
        mutableStateOf(automation?.let { ColorUtils.copyWithDefaults(it) }
            ?: AccountName("", true, false, daily, AutomationScreens.buildStep(ActionTarget.Start, null, daily, null, null), null, null, emptyList<Any>(), null, 0))
    }
    // The editor's states, as its sections read them: the field errors, the time it counts from, the
    // category errors (maps, the sections read their values too), the kept and picker states (read by
    // none), the open step and output (none), the "do" card's flag, and the runs' copy of the draft
    // (a prompt edit goes to both).
    val states = remember(automationId, loaded) {
        listOf(emptyMap<Any, Any>(), System.currentTimeMillis(), emptyMap<Any, Any>(), null, null, null, null, false, draft.value).map { mutableStateOf<Any?>(it) }
    }
    val summary = automationsSummary(repository, state)
    val localized = LocaleComposables.rememberLocalizedContext(currentComposer as Composer)
    val scope = rememberCoroutineScope()
    val list = rememberLazyListState()
    // The bar's states (ScheduleActionBar, its save AutomationSaveAction): saving, a save tried, and its result; the save
    // (ErrorReportCollector) files a refusal in the editor's field errors (a workflow's, strict) or category errors; a draft
    // not yet edited since it was opened or last saved (the save's result) is the automation as saved (Run now, no Save). A
    // new one (saved with no id) is opened under its id once saved, as an opened one.
    val bar = remember(automationId, loaded) { listOf<Any?>(false, false, null).map { mutableStateOf(it) } }
    val saved = remember(automationId, loaded) { draft.value }
    // Leaving (back, and the editor's close): while the draft differs from the automation as saved, the leave flag asks first.
    val leaving = remember(automationId) { mutableStateOf(false) }
    leave[0] = AutomationLeaveAction(draft.value !== (bar[2].value ?: saved), true, Provider2 { onExit() }, leaving)
    val close = OneArgFunction { leave[0]?.invoke() }
    ConfirmQuestion(leaving.value, stringResource(R.string.au_leave_q), stringResource(R.string.au_leave_body),
        stringResource(R.string.au_leave), { leaving.value = false; onExit() }, { leaving.value = false }, true)
    val message = vs0 { onMessage(it as String) }
    // The bar stands below the status bar (the app draws edge to edge), the sections under it.
    Column(Modifier.fillMaxSize().windowInsetsPadding(InsetsAccess.current(currentComposer as Composer).statusBars)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            ScheduleActionBar(automation, draft.value !== (bar[2].value ?: saved), true, scope, store as AutomationGateway, message, localized, zone, false, draft.value.steps != null, emptyMap<Any, Any>(),
                draft, states[0], states[2], null, list, false, "", repository, context, context.resources, Mapper2 { onExit() }, automationId.ifEmpty { null },
                bar[2], Mapper2 { onSaved(it as String) }, bar[0], bar[1], states[0], states[2]).d(this, currentComposer, 0)
        }
        LazyColumn(modifier = Modifier.weight(1f), state = list) {
            AutomationEditor(
                draft.value.steps != null, null, automation, localized, summary, true, false, repository, draft, zone,
                LinkedHashMap(states[0].value as Map<*, *>), LinkedHashMap(states[2].value as Map<*, *>), states[0], states[1], states[2], states[3], states[4],
                true, null, states[5], null, null, states[6], states[7], TextTarget { onOpenSession(it as String) }, states[8],
                context.resources, automation?.automationName ?: "", context, close, close, scope, store, OneArgFunction { }, NoArgFunction { onExit() },
            ).invoke(this)
        }
    }
}

// The computer's time zone for the automations (the system's while the computer has not said).
fun automationsZone(state: AutomationsState?): ZoneId = LineMeasurement.resolveZone(state?.tz)

// What the automations' summaries name, by the computer's projects (a draft's blank project, before one is picked, as no project;
// a folder that is no project by its last segment, as the editor names a trigger's project), the automations and the providers
// a continue step moves its session to, in the computer's zone now.
fun automationsSummary(repository: ServiceRepository, state: AutomationsState?): SummaryContext {
    val names = state?.automations.orEmpty().filterIsInstance<Automation>().associate { it.automationId to it.automationName }
    val providers = repository.getProviders().filterIsInstance<ConfigHolder2>().associate { it.id to it.name }
    val projects = repository.projects.filterIsInstance<Project2>().associate { it.path to it.name }
    val noProject = ConnectionController.app.getString(R.string.ns_no_project)
    return SummaryContext({ projects[it] ?: (it as String?)?.ifEmpty { noProject }?.substringAfterLast('/') }, { names[it] }, { providers[it] }, automationsZone(state), System.currentTimeMillis())
}
