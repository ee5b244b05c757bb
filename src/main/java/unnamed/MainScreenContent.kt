package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.time.ZoneId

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
    val refreshes = remember { mutableStateOf(0) }
    val settingsStates = remember { Array(3) { mutableStateOf<Any?>(if (it < 2) false else null) } }
    when {
        // The navigator's routes with a screen: the glasses (HypernovaUiUtils.GlassesScreen) and the
        // settings list (SettingsBuilder; refresher re-runs it, debug and about start hidden).
        route == Navigator.GLASSES -> HypernovaUiUtils.GlassesScreen(repository, composer, 0)
        // An unpaired app (no pairing stored, not the demo) shows the pairing steps (job 10), in a group
        // of their own: the screen that follows a pairing (or the demo) starts afresh.
        ConnectionController.getConfig() == null && viewModel.demoMode.value != true -> {
            composer.startMovableGroup(1_349_870_164, "pairing")
            PairingSteps(viewModel)
            composer.endMovableGroup()
        }
        // A session's terminal (ThemeTokens.stateLayer); back is the screen it was opened from.
        route == Navigator.TERMINAL && repository != null -> TerminalScreen(repository, viewModel.navigator.args.value!![0] as String) {
            viewModel.navigator.finish()
        }
        // A port or a file of the computer as a web page (ThemeTokens.typography); back is the screen it was opened from.
        route == Navigator.PAGE && repository != null -> viewModel.navigator.args.value!!.let { args ->
            PageScreen(repository, args[0] as String?, args[1] as Int?, args[2] as String) { viewModel.navigator.finish() }
        }
        route == Navigator.SETTINGS -> {
            // The first commit's sinks: the confirm dialog (ActionRunner2 kind 12) and the toast (AboutScreen, kind 11; a vs0,
            // as Forget's report, Continuation2 kind 0, casts it).
            val confirm = Mapper2 { viewModel.pendingConfirm.setValue(it) }
            val message = vs0 { viewModel.showToast(it as String) }
            val settings = remember(refreshes.value, repository) {
                SettingsBuilder(ConnectionController.getConfig(), ConnectionController.getSession(), repository, viewModel, context.resources,
                    confirm, message, Provider2 { refreshes.value++ }, settingsStates[0], scope, navigator, settingsStates[1], context, settingsStates[2])
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) { settings.map(this) }
        }
        // DispatchCallback's type 1 is the session's chat screen.
        repository != null && sessionId != null -> DispatchCallback(repository, sessionId, object : Provider2 {
            override fun invoke(): Any? = onExitSession()
        }, 0, 1).invoke(currentComposer, 0)
        repository != null && automationId != null -> AutomationScreen(repository, automationId, onExitAutomation) {
            viewModel.selectedSession.value = it
        }
        else -> HomeScreen(viewModel, repository)
    }
    composer.endProvider()
    composer.endProvider()
    composer.endProvider()
}

// The pairing steps of an unpaired app, by the view model's pairing status (statusState). First the
// app's name, why it is here and its two ways on (LambdaWrapper 27: Pair, or Try the demo); after Pair,
// the link the computer shows, pasted (ComposeLambda4 13) into MainViewModel.handlePairCode. While it
// connects, the computer's name; when it fails, the problem (AppHelpers' getProblemMessage) and the
// tailnet's part of it, with the ways on (TailnetPairingContent). A finished pairing stores the Pairing, and MainScreen then shows the home screen.
@Composable
fun PairingSteps(viewModel: MainViewModel) {
    val composer = currentComposer as Composer
    val context = LocalContext.current as Context
    val resources = PlatformUtils.linuxResources(context.resources)
    val pairing = remember { mutableStateOf(false) }
    val dismissed = remember { mutableStateOf<Any?>(false) }
    val pasted = remember { mutableStateOf<Any?>("") }
    val status = viewModel.statusState.value
    val title = resources.getString(R.string.onb_pair)
    val step = when {
        status is ConnectingStatus -> OnboardingStepContent(2, title, resources.getString(R.string.connecting_to, status.link.macName),
            ContentLambda9 { _, _ -> Unit })
        status is FailedResult -> {
            // The tailnet's part of the failure (TailnetPairingContent): the link's control server when it is not the
            // one the phone's tailnet node runs for, else its sign-in; try again (the link again), open Tailscale, back.
            val tailnet = TailnetPairingContent(status, status.link, if (TsnetManager.running) TsnetManager.activeTarget else null, true,
                vs0 { TsnetManager.start(context, (it as PairLink).tailnetUrl) }, context, vs0 { viewModel.connectTo(it as PairLink) },
                Provider2 { viewModel.setStatus(null) }, dismissed as MutableState)
            OnboardingStepContent(2, title, getProblemMessage(resources, status.problem) ?: "", ContentLambda9 { c, changed -> tailnet.h(c, changed) })
        }
        pairing.value -> OnboardingStepContent(2, title, resources.getString(R.string.pair_open), ContentLambda9 { c, _ ->
            ComposeLambda4(pasted as MutableState, Mapper2 { viewModel.handlePairCode(it as String) }).invoke(ColumnScope.INSTANCE, c, 0)
        })
        else -> OnboardingStepContent(1, resources.getString(R.string.app_name), resources.getString(R.string.unpaired_body),
            LambdaWrapper(27, Provider2 { pairing.value = true }, Provider2 { viewModel.setDemoMode(true) }))
    }
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 32.dp)) {
        // Each step in a group of its own, so that the next one does not take over its remembered values.
        composer.startMovableGroup(1_349_870_165, step.stepNumber to step.subtitle)
        step.invoke(ColumnScope.INSTANCE, composer, 0)
        composer.endMovableGroup()
    }
}

@Composable
fun HomeScreen(viewModel: MainViewModel, repository: ServiceRepository?) {
    val tab = remember { mutableStateOf(Tab.Sessions) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
            for (entry in Tab.values()) {
                val label = stringResource(
                    when (entry) {
                        Tab.Sessions -> R.string.sessions
                        Tab.History -> R.string.history
                        Tab.Automations -> R.string.au_tab
                        Tab.Settings -> R.string.settings
                    }
                )
                AppText(
                    text = label,
                    style = Typography.label,
                    color = if (tab.value == entry) ColorPalette.text else ColorPalette.textMuted,
                    modifier = Modifier.pressable(onClick = { tab.value = entry }).padding(horizontal = 10.dp),
                )
            }
        }
        when {
            repository != null && tab.value == Tab.Sessions -> SessionList(repository) { viewModel.selectedSession.value = it }
            else -> {}
        }
    }
}

// One row a session, newest first; a tap opens its chat.
@Composable
fun SessionList(repository: ServiceRepository, onOpen: (String) -> Unit) {
    val sessions = repository.sessions.filterIsInstance<Session>().sortedByDescending { it.updatedAt }
    Column(modifier = Modifier.fillMaxSize()) {
        for (session in sessions) {
            AppText(
                text = session.name,
                style = Typography.body,
                color = ColorPalette.text,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth().pressable(onClick = { onOpen(session.id) }).padding(16.dp),
            )
        }
    }
}

// The automation editor: the first commit's section list (AutomationEditor) as the items of a
// column, over a draft of the automation that the store holds ("" or an unknown id: a new one).
@Composable
fun AutomationScreen(repository: ServiceRepository, automationId: String, onExit: () -> Unit, onOpenSession: (String) -> Unit) {
    val context = LocalContext.current as Context
    val store = repository.authService
    val state = repository.automationStore()?.state?.value as AutomationsState?
    val automation = state?.findAutomation(automationId)
    val zone = state?.tz?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
    val draft = remember(automationId) {
        mutableStateOf(automation?.let { ColorUtils.copyWithDefaults(it) } ?: AccountName("", true, false, null, null, null, null, null, null, 0))
    }
    // The editor's states, as its sections read them: the field and category errors (maps), the time
    // it counts from, the kept and picker states (read by none), the open step and output (none), the
    // "do" card's flag, and the runs' copy of the draft (a prompt edit goes to both).
    val states = remember(automationId) {
        listOf(emptyMap<Any, Any>(), System.currentTimeMillis(), emptyMap<Any, Any>(), null, null, null, null, false, draft.value).map { mutableStateOf<Any?>(it) }
    }
    val names = state?.automations.orEmpty().filterIsInstance<Automation>().associate { it.automationId to it.automationName }
    val sessions = repository.sessions.filterIsInstance<Session>().associate { it.id to it.name }
    val projects = repository.projects.filterIsInstance<Project2>().associate { it.path to it.name }
    val summary = SummaryContext({ projects[it] ?: it }, { names[it] }, { sessions[it] }, zone, System.currentTimeMillis())
    val localized = LocaleComposables.rememberLocalizedContext(currentComposer as Composer)
    val scope = rememberCoroutineScope()
    val close = OneArgFunction { onExit() }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        AutomationEditor(
            draft.value.steps != null, null, automation, localized, summary, true, false, repository, draft, zone,
            LinkedHashMap<Any, Any>(), LinkedHashMap<Any, Any>(), states[0], states[1], states[2], states[3], states[4],
            true, null, states[5], null, null, states[6], states[7], TextTarget { onOpenSession(it as String) }, states[8],
            context.resources, automation?.automationName ?: "", context, close, close, scope, store, OneArgFunction { }, NoArgFunction { onExit() },
        ).invoke(this)
    }
}
