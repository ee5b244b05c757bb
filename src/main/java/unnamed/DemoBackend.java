package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The demo mode's back end (MainViewModel.currentClient while the "demo" preference is on): an
 * offline computer whose sessions, transcripts, agents, providers, usage and account live here and
 * change with what the screens do. Nothing leaves the phone. Its running parts are launched on the
 * view model's scope: usage that grows while sessions work and resets when its window ends
 * (PollingSuspendLambda), the agents walk-through (WorkflowDemoScript) and the account tour that
 * the sky panel's long press steps through (nextAccountState, Analytics kind 11).
 */
public final class DemoBackend implements ServiceRepository {
    /** OpenRouter's balance as the demo starts with it (Analytics copies it with a new check time). */
    public static final ProviderBalance DEFAULT_SOURCE = new ProviderBalance(7.42d, 0.31d, null, null, 0L, null);
    /** Session.copy's mask that keeps every field of the session. */
    static final int KEEP_ALL = 4 | 16 | 32 | 64 | 128 | 256 | 1024 | 8192 | 16384 | 32768 | 1048576 | 2097152 | 4194304;
    /** Session masks: a Claude session (no provider) and one on a provider. */
    static final int CLAUDE = 2147482624;
    static final int ON_PROVIDER = CLAUDE & ~32768 & ~1048576;

    public final CoroutineScope scope;
    public final Resources resources;
    /** TaggedFunction's name for resources. */
    public final Resources context;
    /** The account tour's position in chatCommands (its size means the plain state). */
    public int slotIndex;
    public final List<String> chatCommands = ListUtils.asList(new String[]{"tour:quiet", "tour:one-live", "tour:session",
            "tour:week", "tour:model", "no_credit", "logged_out", "no_subscription", "on_hold", "tour:codex",
            "tour:codex-limited", "tour:or-rate", "tour:or-key", "tour:or-credits"});
    /** Codex's state (null while the tour shows no Codex), a state that the screens showing it follow. */
    public final MutableStateFlow authState = AwakeUiKt.createMutableState(null);
    /** How many sessions the demo keeps busy. */
    public ConnectionState5 busyState = ConnectionState5.Busy;
    public final MutableState sessionsState;
    public final MutableState agentState = AwakeUiKt.createMutableState(SettingsState.EMPTY);
    public final MutableState approvalState = AwakeUiKt.createMutableState(null);
    public final MutableState usageState;
    public final MutableState accountState = AwakeUiKt.createMutableState(Account.EMPTY);
    public final MutableState providersState;
    /** The closing reply of the agents walk-through. */
    public List messages = EmptyList.INSTANCE;
    /** The limit the account is under (Account.EMPTY when none). */
    public Account route = Account.EMPTY;
    public final Map<String, MutableState> cards = new HashMap<>();
    public final Map<String, List<ChatMessage>> prompts = new HashMap<>();
    /** The runs the busy tour (MultiStepCoroutine 10) started, by session, while they go. */
    public final Map<String, List<kotlinx.coroutines.Job>> jobs = new HashMap<>();
    public final LinkedHashSet<String> pinned = new LinkedHashSet<>();
    /** The sessions the demo's New session started: their usage and changes are their own, none yet. */
    public final LinkedHashSet<String> started = new LinkedHashSet<>();
    public long nextId;
    /** The demo's automations and their runs (the automations page, AutomationGateway through its gateway). */
    public final DemoAutomationRepository automations;

    public DemoBackend(CoroutineScope scope, Resources resources) {
        this.scope = scope;
        this.resources = resources;
        this.context = resources;
        long now = System.currentTimeMillis();
        String waiting = resources.getString(R.string.activity_waiting);
        this.sessionsState = AwakeUiKt.createMutableState(ListUtils.asList(new Session[]{
                new Session("1f", "s-hypernova", "fix the reconnect loop", "hypernova", ActivityState.Working, "opus", "default", "Edit AgentSessionRepository.kt", now - 30000L, null, now - 2400000L, null, CLAUDE),
                new Session("2b", "s-scribe", "draft the release notes", "scribe", ActivityState.Idle, "opus", "acceptEdits", waiting, now - 600000L, null, now - 5400000L, null, CLAUDE),
                new Session("7e", "s-agents", "agent cards", "hypernova", ActivityState.Idle, "sonnet", "default", waiting, now - 900000L, null, now - 3600000L, null, CLAUDE),
                new Session("4c", "s-or-widget", "widget layout pass", "hypernova", ActivityState.Working, "openai/gpt-5", "default", "Edit widget_sessions.xml", now - 60000L, "openrouter", now - 1800000L, null, ON_PROVIDER),
                new Session("5a", "s-or-docs", "docs pass", "docs", ActivityState.Working, "openai/gpt-5", "acceptEdits", "Read README.md", now - 120000L, "openrouter", now - 3000000L, null, ON_PROVIDER)}));
        this.usageState = AwakeUiKt.createMutableState(freshUsage(now));
        this.providersState = AwakeUiKt.createMutableState(ListUtils.asList(new ConfigHolder2[]{
                new ConfigHolder2("openrouter", "OpenRouter", "openrouter", "https://openrouter.ai/api", true, new ProviderModels(0), false, null, DEFAULT_SOURCE, true)}));
        this.automations = new DemoAutomationRepository(scope, resources);
        AudioDispatcher.launch(scope, null, new PollingSuspendLambda(this, 0), 3);
        AudioDispatcher.launch(scope, null, new PollingSuspendLambda(this, 1), 3);
        AudioDispatcher.launch(scope, null, (Function2) new WorkflowDemoScript(this, 5), 3);
    }

    /**
     * Usage at the start of a window: a little used, the five-hour window ending in 5 h and the week in 7 days, official
     * (the demo account's own figures, as the tour's route sets them while the account runs).
     */
    static UsageExtra freshUsage(long now) {
        return UsageExtra.copy(UsageExtra.EMPTY, 0.03f, 0.02f, now + 18000000L, now + 604800000L, null, null, true, null, 832);
    }

    // The demo's own state, as the demo scripts and the account tour change it.

    public final List sessions() {
        return (List) this.sessionsState.getValue();
    }

    public final void setSessions(List sessions) {
        this.sessionsState.setValue(sessions);
    }

    /** Replaces the session with that id (every session when id is null) by change's result. */
    public final void updateSession(String id, Mapper2 change) {
        ArrayList next = new ArrayList();
        for (Object item : sessions()) {
            Session session = (Session) item;
            next.add(id == null || id.equals(session.id) ? change.map(session) : session);
        }
        setSessions(next);
    }

    /** A session's change into work from now on (the tour's one live session, Analytics kind 11). */
    public static Mapper2 workingSince(long now) {
        return session -> Session.copy((Session) session, null, ActivityState.Working, null, null, null, now, null, null, 0L, 0, null, KEEP_ALL & ~16 & ~256);
    }

    /** Every working session stops and waits for the user. */
    public final void markWaiting() {
        ArrayList next = new ArrayList();
        for (Object item : sessions()) {
            Session session = (Session) item;
            next.add(session.state == ActivityState.Working ? new TaggedFunction(28, this).map(session) : session);
        }
        setSessions(next);
    }

    /** The session's run ends: it goes idle, held by blocked (a limit or a provider's refusal). */
    public final void onRunFinished(String sessionId, BlockedState blocked) {
        updateSession(sessionId, new TaggedFunction(this, blocked));
    }

    /** Sets OpenRouter's status and balance. */
    public final void applyOpenRouterConfig(ProviderStatus status, ProviderBalance balance) {
        ArrayList next = new ArrayList();
        for (Object item : (List) this.providersState.getValue()) {
            ConfigHolder2 provider = (ConfigHolder2) item;
            next.add(provider.id.equals("openrouter") ? new ConfigHolder2(provider.id, provider.name, provider.kind, provider.baseUrl, provider.hasKey, provider.models, provider.builtIn, status, balance, provider.paid) : provider);
        }
        this.providersState.setValue(next);
    }

    /** A new window: usage back to its start. */
    public final void refreshUsage() {
        setUsage(freshUsage(System.currentTimeMillis()));
    }

    @Override
    public final UsageExtra getUsage() {
        return (UsageExtra) this.usageState.getValue();
    }

    public final void setUsage(PlanUsage usage) {
        this.usageState.setValue(UsageExtra.of(usage));
    }

    public final Account getRoute() {
        return this.route;
    }

    public final void setRoute(Account account) {
        this.route = account;
        this.accountState.setValue(account);
    }

    /**
     * The account goes under account's limit; with blockSessions every working session stops,
     * held by a block of that kind until resetsAt.
     */
    public final void applyRoute(Account account, String kind, Long resetsAt, boolean blockSessions) {
        setRoute(account);
        if (!blockSessions) {
            return;
        }
        for (Object item : sessions()) {
            Session session = (Session) item;
            if (session.state == ActivityState.Working && !session.isCodex()) {
                onRunFinished(session.id, new BlockedState(kind, account.text, resetsAt, null, null));
            }
        }
    }

    /** applyRoute with its defaults: bit 4 of mask leaves resetsAt out; the sessions are blocked. */
    public static void applyRouteDefaults(DemoBackend backend, Account account, String kind, Long resetsAt, int mask) {
        backend.applyRoute(account, kind, (mask & 4) != 0 ? null : resetsAt, true);
    }

    /** The five-hour window is used up until durationMs from now. */
    public final void pauseUntil(long durationMs) {
        setUsage(UsageExtra.copy(getUsage(), 1.0f, 0.0f, System.currentTimeMillis() + durationMs, 0L, null, null, false, null, 1002));
    }

    /** The week is used up until durationMs from now. */
    public final void pauseFor(long durationMs) {
        setUsage(UsageExtra.copy(getUsage(), 0.0f, 1.0f, 0L, System.currentTimeMillis() + durationMs, null, null, false, null, 1013));
    }

    /** When a limit resets, as the usage texts show times. */
    public static String formatResetTime(long at) {
        return FormatUtils.formatTime(Resources.getSystem(), at - System.currentTimeMillis());
    }

    /**
     * How long, at ratePerMinute (percent of the window a minute, as UsageBound reads a rate), until used reaches the
     * whole window, or null when the window resets first (or nothing burns).
     */
    public static Long limitResetTime(DemoBackend backend, float used, float ratePerMinute, long resetAt) {
        if (ratePerMinute <= 0.0f || used >= 1.0f) {
            return null;
        }
        long etaMs = (long) ((1.0f - used) * 100.0f / ratePerMinute * 60000.0f);
        return System.currentTimeMillis() + etaMs < resetAt ? Long.valueOf(etaMs) : null;
    }

    /** The sessions that a usage limit held go back to waiting for the user. */
    public static void resetRateLimitedSessions(DemoBackend backend) {
        ArrayList next = new ArrayList();
        for (Object item : backend.sessions()) {
            Session session = (Session) item;
            boolean limited = session.blocked != null && !session.blocked.kind.equals("provider");
            next.add(limited ? Session.copy(session, null, null, null, null, null, 0L, null, null, 0L, 0, null, KEEP_ALL & ~4194304) : session);
        }
        backend.setSessions(next);
    }

    /** The account is under no limit any more. */
    public static void clearLimitedState(DemoBackend backend) {
        backend.setRoute(Account.EMPTY);
    }

    /** The sky panel's account switch (its long press): one step of the tour (Analytics kind 11 holds it). */
    public final void nextAccountState() {
        new Analytics(0, this, DemoBackend.class, "nextAccountState", "nextAccountState()V", 0, 0, 11).invoke();
    }

    public final Account account() {
        return (Account) this.accountState.getValue();
    }

    public final void updateAccount(Account account) {
        this.accountState.setValue(account);
    }

    /** The sign-in code was never entered: the login ends with an error. */
    public final void onCodeWaitTimeout() {
        Account account = account();
        updateAccount(Account.copy(account, null, null, new LoginState("failed", null, "The code timed out.", account.login != null && account.login.onMac), 260));
    }

    /**
     * The sign-in code was accepted: the login is over and the account is back as it started, under no limit; the sessions
     * that its sign-out held go back to waiting for the user.
     */
    public static void finishSignIn(DemoBackend backend) {
        backend.setRoute(Account.EMPTY);
        resetRateLimitedSessions(backend);
    }

    /** The account card's Sign in, here or on the computer: the demo's sign-in steps (StatusPollCoroutine's pollBackend). */
    @Override
    public final Object signIn(boolean onComputer) {
        updateAccount(Account.copy(account(), null, null, new LoginState("starting", null, null, onComputer), 260));
        AudioDispatcher.launch(this.scope, null, new StatusPollCoroutine(onComputer, this, null, 0), 3);
        return Unit.INSTANCE;
    }

    /** The sign-in's Cancel: its steps end, the account as it was. */
    @Override
    public final Object cancelSignIn() {
        updateAccount(Account.copy(account(), null, null, null, 260));
        return Unit.INSTANCE;
    }

    /** The code the sign-in waits for: it is checked (MultiStepCoroutine 9): a short one is refused, a long one signs in. */
    @Override
    public final Object checkSignInCode(String code) {
        LoginState login = account().login;
        if (login != null) {
            updateAccount(Account.copy(account(), null, null, LoginState.copy(login, "finishing", null, 0), 260));
            AudioDispatcher.launch(this.scope, null, new MultiStepCoroutine(this, code, login, null, 9), 3);
        }
        return Unit.INSTANCE;
    }

    /** The sky panel's five-hour warp (its drag): the demo lets it move the five-hour meter. */
    @Override
    public final boolean isWarpEnabled() {
        return true;
    }

    /** The five-hour window's share used goes to value (0 to 1), the rest of the usage as it is. */
    @Override
    public final void warpFiveHour(float value) {
        setUsage(UsageExtra.copy(getUsage(), value, 0.0f, 0L, 0L, null, null, false, null, 1022));
    }

    // The agents walk-through of session s-agents (WorkflowDemoScript kinds 0 to 4).

    public final SettingsState getAgents() {
        return (SettingsState) this.agentState.getValue();
    }

    /** Every agent of the session (every agent when sessionId is null) is dropped. */
    public final void endAgentsForSession(String sessionId) {
        if (sessionId == null) {
            this.agentState.setValue(SettingsState.EMPTY);
        } else {
            LinkedHashMap agents = new LinkedHashMap();
            for (Object value : getAgents().items.values()) {
                AgentInfo agent = (AgentInfo) value;
                if (!sessionId.equals(agent.sessionId)) {
                    agents.put(agent.id, agent);
                }
            }
            this.agentState.setValue(new SettingsState(agents, getAgents().extras));
        }
        refreshAgents();
    }

    /** Each session's count of running agents follows the agents. */
    public final void refreshAgents() {
        HashMap<String, Integer> running = new HashMap<>();
        for (Object value : getAgents().items.values()) {
            AgentInfo agent = (AgentInfo) value;
            if ("running".equals(agent.status)) {
                running.merge(agent.sessionId, 1, Integer::sum);
            }
        }
        ArrayList next = new ArrayList();
        for (Object item : sessions()) {
            Session session = (Session) item;
            next.add(Session.copy(session, null, null, null, null, null, 0L, null, null, 0L, running.getOrDefault(session.id, 0), null, KEEP_ALL & ~2097152));
        }
        setSessions(next);
    }

    /** Once no agent runs, the walk-through ends with its closing reply. */
    public final void markAllAgentsDone() {
        for (Object value : getAgents().items.values()) {
            if ("running".equals(((AgentInfo) value).status)) {
                return;
            }
        }
        AudioDispatcher.launch(this.scope, null, (Function2) new WorkflowDemoScript(this, 2), 3);
    }

    /** The walk-through starts: a fix agent and a build agent under one workflow. */
    public static void playOpening(DemoBackend backend) {
        long now = System.currentTimeMillis();
        SettingsState agents = SettingsState.EMPTY
                .withItem(new AgentInfo("a-implement-fix", "s-agents", "t-fix", null, "wf-agent-cards", "implement", "implement fix", "general-purpose", "sonnet", false, "running", "Edit daemon/src/workflows.ts", now, null, now, null, null, null))
                .withItem(new AgentInfo("a-explore-build", "s-agents", "t-build", null, "wf-agent-cards", "explore", "check the build", "Explore", "haiku", false, "running", "Bash: ./gradlew assembleDebug", now, null, now, null, null, null))
                .withExtra(new WorkflowSnapshot("wf-agent-cards", "s-agents", "t-wf", "agent cards", "Fix the stopped-workflow state and check the build", "running", EmptyList.INSTANCE, 2, 0, 0, now, null, null, null));
        backend.agentState.setValue(agents);
        backend.updateSession("s-agents", session -> Session.copy((Session) session, null, ActivityState.Working, null, null, "Task: implement fix", System.currentTimeMillis(), null, null, 0L, 0, null, KEEP_ALL & ~16 & ~128 & ~256));
        backend.refreshAgents();
        AudioDispatcher.launch(backend.scope, null, (Function2) new WorkflowDemoScript(backend, 1), 3);
    }

    /** The fix agent's test run was answered: it goes on and the workflow ends. */
    public static void playFollowUp(DemoBackend backend) {
        backend.approvalState.setValue(null);
        AudioDispatcher.launch(backend.scope, null, (Function2) new WorkflowDemoScript(backend, 0), 3);
    }

    @Override
    public final List items(String sessionId) {
        return (List) cardsFor(sessionId).getValue();
    }

    /** The transcript of a session, as state the chat reads. */
    public final MutableState cardsFor(String sessionId) {
        MutableState cards = this.cards.get(sessionId);
        if (cards == null) {
            cards = AwakeUiKt.createMutableState(EmptyList.INSTANCE);
            this.cards.put(sessionId, cards);
        }
        return cards;
    }

    public final void editCards(String sessionId, Mapper2 edit) {
        MutableState cards = cardsFor(sessionId);
        cards.setValue(edit.map(cards.getValue()));
    }

    public final String newId(String prefix) {
        return prefix + "-" + (this.nextId++);
    }

    // ServiceRepository: what the screens ask of the computer, answered from the demo's state.

    @Override
    public final boolean isDemo() {
        return true;
    }

    @Override
    public final ConnectionState getConnectionState() {
        return ConnectionState.Demo;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final String getBaseUrl() {
        return "demo";
    }

    @Override
    public final List<Session> getSessions() {
        return sessions();
    }

    @Override
    public final Session getSession(String id) {
        for (Object item : sessions()) {
            if (((Session) item).id.equals(id)) {
                return (Session) item;
            }
        }
        return null;
    }

    @Override
    public final boolean hasSession(String id) {
        return getSession(id) != null;
    }

    /**
     * The demo sessions' projects, as the computer lists its own (Project2: folder, name, last activity, sessions); a
     * demo session has no folder, so a project's is its name.
     */
    @Override
    public final List getProjects() {
        LinkedHashMap<String, Project2> projects = new LinkedHashMap<>();
        for (Object item : sessions()) {
            Session session = (Session) item;
            Project2 known = projects.get(session.project);
            long last = known == null ? session.updatedAt : Math.max(known.lastActivityAt, session.updatedAt);
            projects.put(session.project, new Project2(session.cwd != null ? session.cwd : session.project, session.project, last, known == null ? 1 : known.sessionCount + 1));
        }
        return new ArrayList(projects.values());
    }

    @Override
    public final List getProjectSessions(String project) {
        ArrayList found = new ArrayList();
        for (Object item : sessions()) {
            if (((Session) item).project.equals(project)) {
                found.add(item);
            }
        }
        return found;
    }

    @Override
    public final int countItems(String id) {
        return ((List) cardsFor(id).getValue()).size();
    }

    @Override
    public final boolean isSameRoute(String first, String second) {
        return first != null && first.equals(second);
    }

    @Override
    public final boolean canResume(Session session) {
        return session.blocked == null && session.state != ActivityState.Working;
    }

    @Override
    public final boolean isAllowed(String id) {
        return account().isAllowed(System.currentTimeMillis());
    }

    @Override
    public final List filterOptions(String first, String second, List options) {
        return options;
    }

    @Override
    public final Account getAccount() {
        return account();
    }

    @Override
    public final CodexState getCodexState() {
        return (CodexState) this.authState.getValue();
    }

    /**
     * The demo computer's snapshot as the screens read it (the providers list's agents and rows): its report, its
     * providers, its account and Codex, and Claude Code, which its sessions run on.
     */
    @Override
    public final Snapshot Q() {
        return new Snapshot(getDaemonStatus(), null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                getProviders(), account(), null, null, null, getCodexState(), new PlanInfo(true, null));
    }

    /** The demo's computer as the screens name it (the agents' cards on the providers list): "Demo", never paired. */
    @Override
    public final Pairing device() {
        return new Pairing("", "", resources.getString(R.string.link_demo), "demo", "demo", "", null, 0, null, null, null, null, 0x18c0);
    }

    /** The demo computer's report: its name alone (the Codex card names the computer by it). */
    @Override
    public final MacInfo getDaemonStatus() {
        return new MacInfo("demo", device().name, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final List getProviders() {
        return (List) this.providersState.getValue();
    }

    @Override
    public final SettingsState getAgentsAndWorkflows(String id) {
        return getAgents();
    }

    /** The status line's stop: the demo session's run ends, as a run of the demo's own ends (it goes idle). */
    @Override
    public final Object interrupt(String id, kotlin.coroutines.Continuation continuation) {
        onRunFinished(id, null);
        return Unit.INSTANCE;
    }

    /** A prompt: it stands in the session's transcript (the chat's cards); in s-agents it starts the walk-through. */
    @Override
    public final Object sendPrompt(String sessionId, String text, d70 continuation) {
        ArrayList list = new ArrayList(this.prompts.getOrDefault(sessionId, EmptyList.INSTANCE));
        long now = System.currentTimeMillis();
        String id = newId("u");
        list.add(new ChatMessage(id, sessionId, text, EmptyList.INSTANCE, now, null, null, false));
        this.prompts.put(sessionId, list);
        editCards(sessionId, cards -> CollectionUtils.plus((java.util.Collection) cards, new UserMessage(id, text, null, null, null, null, 0L, null, 252)));
        if (sessionId.equals("s-agents") && getAgents().isEmpty()) {
            AudioDispatcher.launch(this.scope, null, (Function2) new WorkflowDemoScript(this, 3), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object sendMessage(String sessionId, String text, boolean enabled, d70 continuation) {
        return sendPrompt(sessionId, text, continuation);
    }

    /** A prompt (the chat's send, a share) into session id, as the paired repository sends it: it stands in its transcript. */
    @Override
    public final Object startSession(String id, String text, List items, boolean enabled, d70 continuation) {
        return sendPrompt(id, text, continuation);
    }

    /** An answer to a session's request; the fix agent's test run goes on with the walk-through. */
    @Override
    public final Object setMenu(String id, MenuSpec menu, d70 continuation) {
        if (this.approvalState.getValue() != null) {
            playFollowUp(this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void deleteSession(String id) {
        removeSession(id);
    }

    @Override
    public final void archiveSession(String id) {
        removeSession(id);
    }

    @Override
    public final void removeSession(String id) {
        ArrayList next = new ArrayList();
        for (Object item : sessions()) {
            if (!((Session) item).id.equals(id)) {
                next.add(item);
            }
        }
        setSessions(next);
        this.cards.remove(id);
        this.prompts.remove(id);
    }

    @Override
    public final void clearSession(String id) {
        cardsFor(id).setValue(EmptyList.INSTANCE);
        this.prompts.remove(id);
    }

    @Override
    public final void attach(String id, AttachTarget target, AttachCallback callback) {
    }

    @Override
    public final SessionFeed openFeed(String id, boolean live) {
        return null;
    }

    @Override
    public final StatusStore getStatusStore() {
        return null;
    }

    @Override
    public final EventStream getNotifier() {
        return null;
    }

    @Override
    public final AutomationGateway getAuthService() {
        return automations.getGateway();
    }

    @Override
    public final StateHolder automationStore() {
        return automations;
    }

    @Override
    public final TerminalState getTerminal() {
        return null;
    }

    @Override
    public final Object loadSnapshot(String id, Continuation continuation) {
        return getSession(id);
    }

    @Override
    public final Object loadSessionDetails(String id, Continuation continuation) {
        return getSession(id);
    }

    @Override
    public final Object loadMessages(String id, d70 continuation) {
        return this.prompts.getOrDefault(id, EmptyList.INSTANCE);
    }

    @Override
    public final Object loadAccount(String id, Continuation continuation) {
        return account();
    }

    @Override
    public final Object loadPermissions(String id, Continuation continuation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object loadTodos(String id, Continuation continuation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object loadToolLibrary(String id, Continuation continuation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object loadMcpServers(String id, Continuation continuation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object loadProject(String id, Continuation continuation) {
        return getProjectSessions(id);
    }

    @Override
    public final Object refreshAll(d70 continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object refreshSessions(d70 continuation) {
        return sessions();
    }

    @Override
    public final Object refreshModels(Continuation continuation) {
        return fetchCatalog(continuation);
    }

    @Override
    public final Object fetchStatus(Continuation continuation) {
        return getConnectionState();
    }

    @Override
    public final Object reconnect(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** The agents panel's "Use Codex": the demo's Codex (shown while the tour has it) is switched on or off. */
    @Override
    public final Object setEnabled(boolean enabled, Continuation continuation) {
        CodexState codex = getCodexState();
        if (codex != null) {
            this.authState.setValue(new CodexState(codex.available, enabled, codex.connected, codex.version, codex.problem, codex.account, codex.usage, codex.min, codex.path));
        }
        return Unit.INSTANCE;
    }

    /** The mode panel's permission mode: the demo session's own from now on. */
    @Override
    public final Object setPermissionMode(String id, String mode, Continuation continuation) {
        updateSession(id, session -> Session.copy((Session) session, null, null, null, mode, null, 0L, null, null, 0L, 0, null, KEEP_ALL & ~64));
        return Unit.INSTANCE;
    }

    @Override
    public final Object setNotifications(boolean enabled, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object setAutomation(boolean enabled, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateProjectSetting(String id, Integer value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object applyChange(ChangeSet change, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The new-session sheet's Start: a new demo session in the project chosen (a demo project is its name), on the agent,
     * provider, model and mode asked for, its prompt in its transcript; it waits, as the demo runs no agent. Answers the
     * session. A carry to the other agent is not in the demo.
     */
    @Override
    public final Object createSession(SessionRequest request, Continuation continuation) {
        if (!(request instanceof NewSessionRequest)) {
            return new ResultFailure(new UserFacingException("Not in the demo."));
        }
        NewSessionRequest start = (NewSessionRequest) request;
        long now = System.currentTimeMillis();
        String id = newId("s");
        String title = start.prompt.strip().lines().findFirst().orElse(start.project);
        int mask = (start.providerId != null ? ON_PROVIDER : CLAUDE) & (start.agent.equals("codex") ? ~268435456 : ~0);
        Session session = new Session(id.substring(2), id, title.length() > 60 ? title.substring(0, 60) : title, start.project, ActivityState.Idle, start.model,
                start.permissionMode != null ? start.permissionMode : "default", resources.getString(R.string.activity_waiting), now, start.providerId, now, null, mask);
        setSessions(CollectionUtils.plus(ListUtils.asList(new Session[]{session}), sessions()));
        started.add(id);
        if (!start.prompt.isBlank()) {
            sendPrompt(id, start.prompt, null);
        }
        return session;
    }

    @Override
    public final Object renameThread(String sessionId, String name, Continuation continuation) {
        updateSession(sessionId, session -> Session.copy((Session) session, name, null, null, null, null, 0L, null, null, 0L, 0, null, KEEP_ALL & ~4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object renameSession(String first, String second, String third, String fourth, d70 continuation) {
        return resolveFolder(first, second, third, fourth, continuation);
    }

    @Override
    public final Serializable exportSession(String sessionId, String providerId, d70 continuation) {
        return switchProvider(sessionId, providerId, continuation);
    }

    @Override
    public final Object setPinned(String id, boolean pinned, d70 continuation) {
        return scheduleUpdate(id, pinned, continuation);
    }

    @Override
    public final Object uploadFile(String id, File file, UploadTarget target, vs0 onProgress, zs0 onResult, d70 continuation) {
        return transcribeFile(id, file, target, onProgress, onResult, continuation);
    }

    @Override
    public final Object fetchModels(Continuation continuation) {
        return fetchCatalog(continuation);
    }

    /** A stopped or blocked session goes on where it is (the paused card's Continue, the error row's Continue and Try again). */
    @Override
    public final Object continueSession(String id, Continuation continuation) {
        return continueAfterLimit(id, continuation);
    }

    /**
     * The provider editor's save: the demo keeps the provider (a new one under a new id), its key as a flag; it checks no
     * key, so the save carries no verdict.
     */
    @Override
    public final Object saveProvider(String id, ProviderRequest request, Continuation continuation) {
        ConfigHolder2 old = null;
        for (Object item : getProviders()) {
            if (((ConfigHolder2) item).id.equals(id)) {
                old = (ConfigHolder2) item;
            }
        }
        ConfigHolder2 provider = new ConfigHolder2(old != null ? old.id : newId("prv"), request.name, request.kind, request.baseUrl, request.key != null || old != null && old.hasKey,
                request.models, false, old != null ? old.status : null, old != null ? old.balance : null, request.paid);
        ArrayList next = new ArrayList(getProviders());
        if (old != null) {
            next.set(next.indexOf(old), provider);
        } else {
            next.add(provider);
        }
        this.providersState.setValue(next);
        return new SavedProvider(provider, null, false);
    }

    /** The provider editor's Delete: the demo's provider of that id is gone. */
    @Override
    public final Object deleteProvider(String id, Continuation continuation) {
        ArrayList next = new ArrayList(getProviders());
        next.removeIf(item -> ((ConfigHolder2) item).id.equals(id));
        this.providersState.setValue(next);
        return Unit.INSTANCE;
    }

    /** The provider editor's Check: a key is checked by its provider's server, which the demo, on the phone alone, can't ask. */
    @Override
    public final Object checkProvider(String id, ProviderRequest request, Continuation continuation) {
        return new ResultFailure(new UserFacingException("Not in the demo."));
    }

    // The suspend members that the demo's continuations re-enter.

    /** The session moves to providerId's provider and model (LambdaDispatcher kind 21); answers the provider's id. */
    public final Serializable switchProvider(String sessionId, String providerId, Continuation continuation) {
        for (Object item : getProviders()) {
            ConfigHolder2 provider = (ConfigHolder2) item;
            if (provider.id.equals(providerId)) {
                updateSession(sessionId, new LambdaDispatcher(21, provider, this));
                return providerId;
            }
        }
        return new ResultFailure(new UserFacingException("Not in the demo."));
    }

    /** Pins or unpins a session. */
    public final Object scheduleUpdate(String id, boolean pin, Continuation continuation) {
        if (pin) {
            this.pinned.add(id);
        } else {
            this.pinned.remove(id);
        }
        return Unit.INSTANCE;
    }

    /** A file sent to a session: the demo keeps it as a prompt that names it. */
    public final Object transcribeFile(String id, File file, UploadTarget target, vs0 onProgress, zs0 onResult, Continuation continuation) {
        return sendPrompt(id, file.getName(), null);
    }

    /** The models the demo's providers offer, a SelectedModel each (its tiers' models), as the computer lists them. */
    public final Object fetchCatalog(Continuation continuation) {
        ArrayList catalog = new ArrayList();
        for (Object item : getProviders()) {
            ConfigHolder2 provider = (ConfigHolder2) item;
            ProviderModels tiers = provider.models;
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            ArrayList models = new ArrayList();
            for (String model : new String[]{tiers.defaultModel, tiers.opusModel, tiers.sonnetModel, tiers.haikuModel}) {
                if (model != null && ids.add(model)) {
                    models.add(new ModelInfo(model, model, model, null, null, null, null, false));
                }
            }
            catalog.add(new SelectedModel(provider.id, models, null));
        }
        return catalog;
    }

    /** Renames a session (sessionId, name); the other two are unused by the demo. */
    public final Object resolveFolder(String sessionId, String name, String third, String fourth, Continuation continuation) {
        return renameThread(sessionId, name, continuation);
    }

    /**
     * The mode panel's model (ServiceRepository.fetch): the demo session's own from now on, a busy one's from its next turn;
     * a switch on a paid provider waits for the user's confirmation, as the computer's does.
     */
    public final ModelSwitch switchModel(String sessionId, String model, boolean confirmPaid) throws PendingTurnException {
        Session session = getSession(sessionId);
        for (Object item : getProviders()) {
            if (((ConfigHolder2) item).id.equals(session.providerId) && ((ConfigHolder2) item).paid && !confirmPaid) {
                throw new PendingTurnException("Confirm the paid model.");
            }
        }
        updateSession(sessionId, s -> Session.copy((Session) s, null, null, model, null, null, 0L, null, null, 0L, 0, null, KEEP_ALL & ~32));
        return new ModelSwitch(model, session.isBusy());
    }

    /** The session of that id goes on, its block lifted (the user chose to continue; ContinueAfterLimitContinuation is its frame). */
    public final Object continueAfterLimit(String sessionId, Continuation continuation) {
        ArrayList next = new ArrayList();
        for (Object item : sessions()) {
            Session session = (Session) item;
            boolean held = session.id.equals(sessionId);
            next.add(held ? Session.copy(session, null, ActivityState.Working, null, null, "continuing", System.currentTimeMillis(), null, null, 0L, 0, null, KEEP_ALL & ~16 & ~128 & ~256 & ~4194304) : session);
        }
        setSessions(next);
        return Unit.INSTANCE;
    }

    /**
     * The demo's build plan that PlanStepContinuation enters again (its frame keeps the plan's steps, their iterator and
     * a time); that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    public static Object runBuildDemo(DemoBackend backend, Continuation frame) {
        return Unit.INSTANCE;
    }
}
