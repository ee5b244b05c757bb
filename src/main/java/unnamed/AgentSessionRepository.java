package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import org.json.JSONObject;

/**
 * The link to the computer for one pairing, made by ConnectionController.connect: it finds a route
 * (connections), asks for the snapshot and opens the live socket (MultiStepCoroutine cases 24 to 26),
 * publishes the link state (a Link) and, after a failure, tries again with a growing delay.
 * ConnectionService's disconnect and ConnectionController.connect tear it down.
 */
public final class AgentSessionRepository implements ServiceRepository, AgentSettings {
    /** Waits before the next try after a failure: 2 s doubled per failure, at most a minute. */
    static final long FIRST_RETRY_MS = 2000L;
    static final long LAST_RETRY_MS = 60000L;
    /** This app's own build, as the about and update screens show it: a higher one on the computer is an update. */
    static final int APP_BUILD = 423813;

    public final Context context;
    public final Resources resources;
    public final CoroutineScope scope;
    public final Pairing pairing;
    public final ApiClient api;
    /** Finds and keeps the route to the computer (ConnectionController registers it as "the link"). */
    public final RouteProber connections;
    public final ConnectivityManager connectivityManager;
    public final Repository sessionHook;
    public final Function2 onApproval;
    public final Function1 onCancelApproval;
    public final Function0 isServiceForeground;
    public final Function1 onNotice;
    public final Function0 onCancelAccount;
    public final Function0 isServiceRunning;
    public final Function1 onTailnetMoved;
    public final MutableState linkState = AwakeUiKt.createMutableState(new Link(ConnectionState.Connecting, null, null, null, null, 62));

    public volatile boolean closed;
    public volatile boolean pausedFromNotification;
    public Job connectJob;
    public Job monitorJob;
    public Job healthJob;
    public WebSocket socket;
    /** The marker of the connect attempt in flight (compared by identity), null when none is. */
    public Object connectAttempt;
    public RouteType route;
    public volatile long lastMessageAt;
    public int retryCount;
    /** Set once the live socket has opened (MultiTaskContinuation case 9). */
    public boolean isReconnecting;
    /** The socket's listener coroutine is started once per link. */
    public boolean listenerStarted;
    /** The session messages the link keeps while it is open (MultiTaskContinuation case 8). */
    public final SessionMessage.Store cacheStore = new SessionMessage.Store();
    /** The computer's last snapshot (null until the first one is in). */
    public volatile Snapshot snapshot;
    /** Its account (the snapshot's, then each account message's) as a state, so that the screens that show it follow it. */
    public final MutableState accountState = AwakeUiKt.createMutableState(null);
    /** Its Codex (the snapshot's, then each codex message's) as a state, so that the agents' Codex card follows it. */
    public final MutableState codexStatus = AwakeUiKt.createMutableState(null);
    /** The computer's usage as the screens show it, published by updateUsageState. */
    public final MutableState usageState = AwakeUiKt.createMutableState(null);
    /** The latest usage: the snapshot's, then each usage message's (NodeStateHandler sets it). */
    public volatile HealthMonitor currentStatus;
    /** The home-screen widgets' model of this link (WidgetManager collects it), built again when the link, the sessions or the usage change. */
    public final MutableStateFlow<UsageStatus> widgetModel = StateFlowKt.MutableStateFlow(null);
    /** The approvals still waiting for an answer, by id (the snapshot's, then the socket's events). */
    public volatile Map approvals = Collections.emptyMap();
    /** Approval ids the phone has seen while it was in front (MainViewModel.setForeground adds them). */
    public final Set droppedIds = ConcurrentHashMap.newKeySet();
    /** How the approvals that were answered went (an ApprovalAnswer by approval id). */
    public final MutableState modelCache = AwakeUiKt.createMutableState(Collections.emptyMap());
    /** The same state under the name the approval answers read it by. */
    public final MutableState answersState = modelCache;
    /** The approvals whose answer is on its way to the computer (a set of ids). */
    public final MutableState inFlightState = AwakeUiKt.createMutableState(Collections.emptySet());
    /** Short messages for the user go to the app's message callback (the screens' toast). */
    public final Toaster toaster = new Toaster();
    /** The session the phone shows (reloaded when a new snapshot comes in), null for none. */
    public volatile String sessionId;
    /** The computer's sessions by id; replaced on each change, never changed in place. */
    public volatile Map sessionsById = Collections.emptyMap();
    /**
     * The sessions as the screens show them, built from sessionsById by rebuildActivities: a state, so that the home and
     * the connection notification's watch (ConnectionStatusTask) follow each session event.
     */
    public final MutableState sessionsState = AwakeUiKt.createMutableState(Collections.emptyList());
    /** Each session's events that come in while its history loads (NodeStateHandler adds them; fetchHistory merges them). */
    public final Map messagesBySession = new ConcurrentHashMap();
    private final ConcurrentHashMap transcripts = new ConcurrentHashMap();
    /** Each session's messages still on their way to the computer (a state of a list). */
    public final Map messageFlows = new ConcurrentHashMap();
    /** How many events of each session the last page asked for. */
    public final Map<String, Integer> backoffMillis = new ConcurrentHashMap<>();
    /** The computer's projects, its model providers, its awake state, agents switch and battery, as the socket reports them. */
    public final MutableState contactsState = AwakeUiKt.createMutableState(Collections.emptyList());
    public final MutableState checklistFlow = AwakeUiKt.createMutableState(Collections.emptyList());
    public final MutableState awakeState = AwakeUiKt.createMutableState(null);
    public final MutableState agentsState = AwakeUiKt.createMutableState(null);
    public final MutableState batteryState = AwakeUiKt.createMutableState(null);
    /** The Codex models the computer lists (GET /v1/codex/models), loaded while Codex is on (again while none came); the Codex state they are for. */
    public final MutableState codexModels = AwakeUiKt.createMutableState(Collections.emptyList());
    private volatile CodexState codexModelsFor;
    /** Each session's agents and workflows state (queueFlowFor). */
    public final Map agentsBySession = new ConcurrentHashMap();
    /** The models the computer offers, kept until its providers change (null: ask again). */
    public volatile List modelsCache;
    /** The last route problem reported, so the same one is not logged twice. */
    public volatile String lastError;

    /** A network that comes back, or a screen that turns on, tries the link again when it is down. */
    public final ConnectivityManager.NetworkCallback defaultNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            reconnectIfDown("network");
        }
    };
    public final ConnectivityManager.NetworkCallback vpnNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            reconnectIfDown("vpn");
        }
    };
    /** The screen turning on tries the link again when it is down (ReceiverHub kind 0). */
    public final BroadcastReceiver screenOnReceiver = new ReceiverHub(0, this);
    /** The route kinds (RouteType ordinals) in the order the link prefers them: the home network, the tailnet, then the remote relay. */
    public static final int[] ROUTE_PRIORITY = {RouteType.Local.ordinal(), RouteType.Tailscale.ordinal(), RouteType.Remote.ordinal()};
    /** Read aloud on the phone: the voice option and the player switch, tracks the computer sends, reports back over the live socket. */
    public final SpeechRepository eventBus;
    /** The computer's automations; automation events replace their state. */
    public final AutomationRepository automations;
    /** Approvals answered elsewhere: each id emitted takes its notification away. */
    public final ResolvedApprovals resolvedApprovals = new ResolvedApprovals();
    /** The tailnet URL the pairing was last moved to (handleTailnetRedirect), so that a move is told once. */
    private volatile String movedTailnetUrl;

    /** The messages sent while the computer is away, and their send once it is back (retryUploads, from applyState). */
    public final ComputerChat chat;

    public AgentSessionRepository(Application application, CoroutineScope scope, Pairing pairing, Repository sessionHook, Function2 onApproval, Function1 onCancelApproval, Function0 isServiceForeground, Function1 onNotice, Function0 onCancelAccount, Function0 isServiceRunning, Function1 onTailnetMoved) {
        this.context = application;
        this.resources = application.getResources();
        this.scope = scope;
        this.pairing = pairing;
        this.sessionHook = sessionHook;
        this.onApproval = onApproval;
        this.onCancelApproval = onCancelApproval;
        this.isServiceForeground = isServiceForeground;
        this.onNotice = onNotice;
        this.onCancelAccount = onCancelAccount;
        this.isServiceRunning = isServiceRunning;
        this.onTailnetMoved = onTailnetMoved;
        this.api = new ApiClient(pairing.baseUrl, pairing.token, null);
        this.connections = new RouteProber(application, scope, pairing, ConnectionController.getStore(), this);
        this.connectivityManager = application.getSystemService(ConnectivityManager.class);
        // A text for the computer goes out on the live socket (dropped while there is none); a track's label is its play id.
        this.eventBus = new SpeechRepository(application, pairing, api, (Function1<String, Object>) text -> {
            WebSocket open = socket;
            if (open != null) {
                open.send(text);
            }
            return kotlin.Unit.INSTANCE;
        }, (Function1<String, Object>) playId -> playId);
        // An automation's in-app notice is shown as a message; the link resolves no output paths to links.
        this.automations = new AutomationRepository(application, api, () -> (Boolean) isServiceForeground.invoke(), notice -> {
            toaster.show(((InAppNotice) notice).body);
            return kotlin.Unit.INSTANCE;
        }, this::userError, path -> null);
        this.chat = new ComputerChat(this);
    }

    /** The emitter of resolvedApprovals: an approval answered elsewhere no longer asks for an answer here. */
    public final class ResolvedApprovals {
        public void emit(String id) {
            onCancelApproval.invoke(id);
        }
    }

    /** New approvals (notify: from the live socket): each one the phone has not already seen in front gets its notification. */
    public final void handleApprovals(List list, boolean notify) {
        if (!notify) {
            return;
        }
        for (Object item : list) {
            ApprovalRequest approval = (ApprovalRequest) item;
            if (!droppedIds.contains(approval.id)) {
                onApproval.invoke(approval, findSession(approval.sessionId));
            }
        }
    }

    /**
     * An account event: with changed, the snapshot takes the account; with notify, an account that can't run
     * agents now is announced (notice key "account", which NotificationHelper.cancelAccount takes away), and one
     * that can again takes that notice away.
     */
    public final void applyAccountState(Account account, boolean changed, boolean notify) {
        Snapshot s = snapshot;
        if (changed && s != null) {
            snapshot = new Snapshot(s.mac, s.usage, s.sessions, s.approvals, s.projects, s.providers, account, s.stt, s.automations, s.lan, s.codex, s.claude);
            accountState.setValue(account);
        }
        if (!notify) {
            return;
        }
        if (account.isInactiveState()) {
            MacInfo mac = getStatus();
            String macName = mac != null ? mac.macName : pairing.macName;
            dispatch(new Notice("account", NotificationKind.Account, null, macName, account.describe(resources, macName), null, 96));
        } else {
            onCancelAccount.invoke();
        }
    }

    /** The computer's tailnet endpoint: when it is another than the pairing's, the pairing is stored with it (once per move). */
    public final void handleTailnetRedirect(TailnetHint endpoint) {
        if (endpoint == null || endpoint.url == null || endpoint.url.equals(movedTailnetUrl)) {
            return;
        }
        if (Equality.equal(endpoint.name, pairing.tailnetName) && Equality.equal(endpoint.ip, pairing.tailnetIp) && Equality.equal(endpoint.url, pairing.tailnetUrl)) {
            return;
        }
        movedTailnetUrl = endpoint.url;
        onTailnetMoved.invoke(Pairing.copy(pairing, endpoint.name, endpoint.ip, endpoint.url, false, 0x2000));
    }

    /** A providers event's entries as the provider list (ConfigHolder2); an entry that does not parse is left out. */
    public static List toPendingList(List entries) {
        ArrayList providers = new ArrayList(entries.size());
        for (Object entry : entries) {
            if (entry instanceof ConfigHolder2) {
                providers.add(entry);
            } else if (entry instanceof JSONObject) {
                try {
                    providers.add(ModelMapper.parseProviderInfo((JSONObject) entry));
                } catch (Throwable skipped) {
                    // One bad provider never fails the list.
                }
            }
        }
        return providers;
    }

    public final Link state() {
        return (Link) linkState.getValue();
    }

    @Override
    public final Pairing device() {
        return pairing;
    }

    @Override
    public final Link link() {
        return state();
    }

    public final void setState(Link state) {
        linkState.setValue(state);
        widgetModel.setValue(WidgetManager.modelOf(this));
    }

    /** Starts a connect attempt unless the link is closed or paused from the notification. */
    public final void connect(String reason) {
        if (closed || pausedFromNotification) {
            return;
        }
        Job previous = connectJob;
        if (previous != null) {
            previous.cancel(null);
        }
        if (state().state != ConnectionState.Connected) {
            setState(new Link(retryCount > 0 ? ConnectionState.Reconnecting : ConnectionState.Connecting, null, null, null, null, 62));
        }
        connectJob = LaunchHelpers.launch(scope, null, new MultiStepCoroutine(24, null, this, reason, 0), 3);
    }

    /** Connects again now (a reload asked for by the user), whatever the link's state. */
    @Override
    public final void reload() {
        reconnect(null);
    }

    final void reconnectIfDown(String reason) {
        ConnectionState current = state().state;
        if (!closed && current != ConnectionState.Connected && current != ConnectionState.Unpaired && connectAttempt == null) {
            connect(reason);
        }
    }

    /** RouteProber's events: the route changed, so a live socket on the old one is replaced. */
    public final void onSourceChanged(LabeledSource source) {
        route = source.source;
        WebSocket open = socket;
        if (open != null && !closed) {
            socket = null;
            open.close();
            connect("route changed");
        }
    }

    /** Stops finding routes and the health watch; the socket and the jobs are the caller's to stop. */
    public final void stopLink() {
        connectAttempt = null;
        Job health = healthJob;
        if (health != null) {
            health.cancel(null);
        }
        healthJob = null;
        Job retry = monitorJob;
        if (retry != null) {
            retry.cancel(null);
        }
        monitorJob = null;
    }

    /** Ends this link for good: ConnectionController.connect calls it before it makes the next one. */
    public final void shutdown() {
        closed = true;
        stopLink();
        Job job = connectJob;
        if (job != null) {
            job.cancel(null);
        }
        WebSocket open = socket;
        socket = null;
        if (open != null) {
            open.close();
        }
        try {
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(defaultNetworkCallback);
                connectivityManager.unregisterNetworkCallback(vpnNetworkCallback);
            }
            context.unregisterReceiver(screenOnReceiver);
        } catch (Throwable ignored) {
            // Not registered: ConnectionController swallows failed registrations.
        }
    }

    @Override
    public final long lastUpdated() {
        return lastMessageAt;
    }

    /** The snapshot is in: the link is up and the next failure starts its retries afresh. */
    public final void applyState(Snapshot snapshot) {
        lastMessageAt = System.currentTimeMillis();
        retryCount = 0;
        this.snapshot = snapshot;
        accountState.setValue(snapshot.account);
        codexStatus.setValue(snapshot.codex);
        Map sessions = new LinkedHashMap();
        for (Object session : snapshot.sessions) {
            sessions.put(((WSession) session).id, session);
        }
        sessionsById = sessions;
        Map byId = new LinkedHashMap();
        for (Object approval : snapshot.approvals) {
            byId.put(((ApprovalRequest) approval).id, approval);
        }
        approvals = byId;
        // The computer's automations as the snapshot gives them (its automations events update them after).
        if (snapshot.automations != null) automations.update(snapshot.automations);
        rebuildActivities();
        checklistFlow.setValue(snapshot.providers != null ? snapshot.providers : Collections.emptyList());
        if (snapshot.codex != null && snapshot.codex.enabled && (!snapshot.codex.equals(codexModelsFor) || getModels().isEmpty())) {
            codexModelsFor = snapshot.codex;
            launchCall(completion -> ProviderRequestKt.loadCodexModels(this, completion));
        }
        currentStatus = snapshot.usage;
        awakeState.setValue(snapshot.mac != null ? snapshot.mac.awake : null);
        // The blocks that live messages change after it: the battery, the projects; where the computer serves on its tailnet.
        BatteryInfo battery = snapshot.mac != null ? snapshot.mac.battery : null;
        batteryState.setValue(battery == null ? null : new BatteryStatus(battery.percent, battery.charging, battery.onAC, battery.minutesLeft));
        contactsState.setValue(snapshot.projects != null ? snapshot.projects : Collections.emptyList());
        if (snapshot.mac != null) handleTailnetRedirect(snapshot.mac.tailnet);
        updateUsageState();
        setState(new Link(ConnectionState.Connected, null, null, null, null, 62));
        if (!chat.isRetrying()) {
            chat.setRetrying(true);
            launchCall(completion -> UploadRetryCoroutineKt.retryUploads(chat, completion));
        }
    }

    /** The agents and workflows of a session (SettingsState), as a state that agent and workflow events update. */
    public final MutableState queueFlowFor(String id) {
        return (MutableState) agentsBySession.computeIfAbsent(id, key -> AwakeUiKt.createMutableState(SettingsState.EMPTY));
    }

    /** A battery event: the Mac's battery status. */
    public final void handleBatteryStatus(BatteryStatus status) {
        batteryState.setValue(status);
    }

    /** A codex event: the snapshot takes the new Codex state. */
    public final void setAccountState(CodexState codex) {
        Snapshot s = snapshot;
        if (s != null) {
            snapshot = new Snapshot(s.mac, s.usage, s.sessions, s.approvals, s.projects, s.providers, s.account, s.stt, s.automations, s.lan, codex, s.claude);
            codexStatus.setValue(codex);
        }
    }

    /** An stt event: the snapshot takes the new speech-to-text state. */
    public final void updateMicState(SttState stt) {
        Snapshot s = snapshot;
        if (s != null) {
            snapshot = new Snapshot(s.mac, s.usage, s.sessions, s.approvals, s.projects, s.providers, s.account, stt, s.automations, s.lan, s.codex, s.claude);
        }
    }

    /** The answered approvals' outcomes by id. */
    public final Map getEffortCache() {
        return (Map) modelCache.getValue();
    }

    /** A notice of this link (a session finished or needs you, an error, the computer's sleep) goes to the app's notifications. */
    public final void dispatch(Notice notice) {
        onNotice.invoke(notice);
    }

    /** The state a session's transcript is shown from, made empty the first time it is asked for. */
    public final MutableState<List<ChatPart>> getMessageFlow(String id) {
        return (MutableState<List<ChatPart>>) transcripts.computeIfAbsent(id, key -> AwakeUiKt.createMutableState(Collections.emptyList()));
    }

    public final Map answers() {
        return getEffortCache();
    }

    public final java.util.Set inFlightApprovals() {
        return (java.util.Set) inFlightState.getValue();
    }

    public final Map pendingApprovals() {
        return approvals;
    }

    public final void setPendingApprovals(Map approvals) {
        this.approvals = approvals;
    }

    /**
     * Answers an approval, allow, always or deny (POST /v1/approvals/{id}, MultiStepCoroutine case 23) on the
     * link's scope; the result says whether the computer took the answer (or had one already).
     */
    public final kotlinx.coroutines.Deferred<Boolean> respondToPermission(String approvalId, PermissionChoice choice) {
        return respondToPermission(approvalId, choice, null);
    }

    /** The same with the words of the answer (a question's option picked) as its message. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.Deferred<Boolean> respondToPermission(String approvalId, PermissionChoice choice, String message) {
        JSONObject body;
        try {
            body = new JSONObject().put("decision", choice == PermissionChoice.Allow ? "allow" : choice == PermissionChoice.Always ? "always" : "deny")
                    .put("message", message);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        java.util.Set inFlight = new java.util.LinkedHashSet(inFlightApprovals());
        inFlight.add(approvalId);
        inFlightState.setValue(inFlight);
        return (kotlinx.coroutines.Deferred<Boolean>) kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new MultiStepCoroutine(23, this, approvalId, body, 0));
    }

    /** An approval was answered or went away: the sessions that wait on it are shown again. */
    public final void onApprovalsChanged() {
        rebuildActivities();
    }

    /** A failure as the user is told of it: its own text when it is meant for the user, else the given message. */
    public final Throwable userError(Throwable error, int messageId) {
        return error instanceof UserFacingException ? error : new UserFacingException(resources.getString(messageId));
    }

    /** The speech link (eventBus), which the read-aloud card and the glasses screen's voice line ask the repository for. */
    @Override
    public SpeechRepository getSpeechRepository() {
        return eventBus;
    }

    /** api under the name the first commit's request files read it by (SessionRequestCoroutine). */
    public final ApiClient getApiClient2() {
        return api;
    }

    /** The toaster under the name the request files show their failures through (SessionRequestCoroutine). */
    public final Toaster getSessionStore() {
        return toaster;
    }

    /** Stops the session's agent: POST /v1/sessions/{id}/interrupt (SessionRequestCoroutine 0); a failure is shown. */
    @Override
    public final Object interrupt(String id, Continuation continuation) {
        return SessionRequestCoroutineKt.interruptSession(this, id, continuation);
    }

    /** Shows a text through the controller's message callback, when the app has one. */
    public static final class Toaster {
        /** show under the name the request files use (SessionRequestCoroutine). */
        public void showError(String text) {
            show(text);
        }

        public void show(String text) {
            Sink sink = ConnectionController.backgroundFlag;
            if (sink != null) {
                sink.accept(text);
            }
        }
    }

    /**
     * The testing checklist that the settings' testing row shares (ActionCoroutine body 18): what the link knows, a
     * line each, to check against what the computer shows.
     */
    public final Object buildChecklist(Object continuation) {
        MacInfo mac = getStatus();
        Link link = state();
        return "- Computer: " + mac.macName + " (daemon " + mac.daemonVersion + ")\n"
                + "- Address: " + api.host + " over " + route + "\n"
                + "- Link: " + link.state + (link.problem != null ? ", last problem " + link.problem : "") + "\n"
                + "- Sessions: " + getSessions().size() + "\n"
                + "- Approvals waiting: " + approvals.size() + "\n"
                + "- Providers: " + getProviders().size();
    }

    /** The pending approvals by id. */
    public final Map getModelCache() {
        return approvals;
    }

    public final void setKeys(Map approvals) {
        this.approvals = approvals;
    }

    /** Publishes the computer's latest usage to usageState. */
    public final void updateUsageState() {
        usageState.setValue(currentStatus);
        widgetModel.setValue(WidgetManager.modelOf(this));
    }

    /**
     * Whether a connect is under way (connectJob), as coming back to the app reads it (MainViewModel.setForeground: a link
     * that is down connects again unless one is).
     */
    public final boolean hasActiveNetwork() {
        return isRefreshing();
    }

    /** The newer build of the app that the computer's snapshot offers, or null when there is none. */
    public final UpdateInfo availableUpdate() {
        Snapshot current = snapshot;
        MacInfo mac = current != null ? current.mac : null;
        if (mac == null || mac.appVersionCode == null || mac.appVersionCode <= APP_BUILD) {
            return null;
        }
        return new UpdateInfo(mac.appVersionName != null ? mac.appVersionName : String.valueOf(mac.appVersionCode), mac.appVersionCode);
    }

    /** The update the settings screen offers: the same as availableUpdate. */
    public final UpdateInfo getUpdateInfo() {
        return availableUpdate();
    }

    /**
     * A connect or the socket failed. An unauthorized token leaves the link Unpaired; anything else
     * drops the socket and tries again after FIRST_RETRY_MS doubled per failure, at most LAST_RETRY_MS.
     */
    public static void handleConnectionFailure(AgentSessionRepository repo, ApiException error) {
        if (repo.closed) {
            return;
        }
        WebSocket open = repo.socket;
        repo.socket = null;
        if (open != null) {
            open.close();
        }
        if (error.kind == ConnectionErrorKind.Unauthorized) {
            repo.setState(new Link(ConnectionState.Unpaired, error.kind, null, null, null, 60));
            return;
        }
        long wait = Math.min(LAST_RETRY_MS, FIRST_RETRY_MS << Math.min(repo.retryCount, 5));
        repo.retryCount++;
        long retryAt = System.currentTimeMillis() + wait;
        repo.setState(new Link(ConnectionState.Reconnecting, error.kind, retryAt, true, null, null));
        Job previous = repo.monitorJob;
        if (previous != null) {
            previous.cancel(null);
        }
        repo.monitorJob = LaunchHelpers.launch(repo.scope, null, new RetryAfterDelay(repo, wait), 3);
    }

    /** The computer refused this phone (401): its token or certificate is no longer good, so the link is unpaired. */
    public final void reportDeviceCertError() {
        handleConnectionFailure(this, new ApiException(ConnectionErrorKind.Unauthorized));
    }

    /** The wait before the next try (monitorJob): connects again once the delay is over, unless cancelled. */
    static final class RetryAfterDelay implements Function2<CoroutineScope, Continuation<Object>, Object> {
        final AgentSessionRepository repo;
        final long wait;

        RetryAfterDelay(AgentSessionRepository repo, long wait) {
            this.repo = repo;
            this.wait = wait;
        }

        @Override
        public Object invoke(CoroutineScope coroutineScope, Continuation<Object> completion) {
            Continuation<Object> afterWait = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (!(result instanceof kotlin.Result.Failure)) {
                        repo.monitorJob = null;
                        repo.connect("retry");
                    }
                    completion.resumeWith(result);
                }
            };
            Object waited = DelayKt.delay(wait, afterWait);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
            repo.monitorJob = null;
            repo.connect("retry");
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Rebuilds the sessions the screens show from the computer's session records. */
    public final void rebuildActivities() {
        ArrayList list = new ArrayList();
        for (Object record : sessionsById.values()) {
            list.add(toSession((WSession) record));
        }
        sessionsState.setValue(list);
        widgetModel.setValue(WidgetManager.modelOf(this));
    }

    /**
     * A session record of the computer as the screens show it: "working" and "needs_you" are its
     * activity (anything else is idle), "error" and an end are its phase. Its tag is two hex digits
     * of its id. Its status line is the record's activity, else its last text, else empty (the chat's
     * status, ChatPanelKt.buildChatState, takes a text); a record with no model has an empty one (the
     * chat's summary row takes a text).
     */
    static Session toSession(WSession record) {
        ActivityState activity = "working".equals(record.state) ? ActivityState.Working
                : "needs_you".equals(record.state) ? ActivityState.NeedsYou : ActivityState.Idle;
        SessionPhase phase = record.endedBy != null ? SessionPhase.Ended
                : "error".equals(record.state) ? SessionPhase.Error : SessionPhase.phaseFor(activity);
        String mode = record.permissionMode != null ? record.permissionMode : "default";
        String agent = record.agent != null ? record.agent : "claude";
        return new Session(Integer.toHexString(record.id.hashCode() & 255), record.id, record.title, record.projectName,
                activity, record.model != null ? record.model : "", mode, record.activity != null ? record.activity : record.lastText != null ? record.lastText : "",
                record.lastActivityAt, false, phase, record.cwd, record.origin, record.stoppedForAway, record.queued,
                record.providerId, record.contextPct != null ? record.contextPct.floatValue() : null, record.costUsd,
                record.term, record.menu, record.createdAt, record.agentsRunning, record.blocked, record.bypassAvailable,
                record.endedBy, record.automation, record.browsable, record.outsideProjects, agent, record.switchedFrom,
                record.switchedTo);
    }

    /**
     * The computer as its snapshot describes it (name, versions, battery, awake state); before the first, the paired
     * computer under its pairing's id and name (the connection notification titles itself with it from the start).
     */
    public final MacInfo getStatus() {
        Snapshot current = snapshot;
        if (current == null || current.mac == null) {
            return new MacInfo(pairing.macId, pairing.macName, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The awake state and the battery as the latest snapshot or live message (awake, battery) reported them.
        MacInfo mac = current.mac;
        BatteryStatus battery = (BatteryStatus) batteryState.getValue();
        return new MacInfo(mac.macId, mac.macName, mac.daemonVersion, mac.claudeVersion, mac.projectsRoot, mac.appVersionCode, mac.appVersionName,
                battery == null ? null : new BatteryInfo(battery.percent, battery.charging, battery.onAC, battery.minutesLeft),
                (MacAwakeState) awakeState.getValue(), mac.tailnet, mac.platform, mac.browseOutsideProjects, mac.unavailable);
    }

    /** Claude on the computer (installed, its version), null when the snapshot says nothing of it. */
    public final PlanInfo getPlan() {
        Snapshot current = snapshot;
        return current != null ? current.claude : null;
    }

    /** What the share page offers: whether Claude Code and Codex are on the computer, its projects, and the five sessions used last. */
    public final Boolean primaryAgent() {
        return FocusTraversalUtils.hasPlan(getPlan());
    }

    public final Boolean secondaryAgent() {
        CodexState codex = getCodexState();
        return codex != null && codex.enabled;
    }

    public final List targets() {
        return getProjects();
    }

    public final List recentTargets() {
        ArrayList recent = new ArrayList();
        for (Object item : getSessions()) {
            if (item instanceof Session && ((Session) item).phase != SessionPhase.Ended) recent.add(item);
        }
        Collections.sort(recent, (a, b) -> Long.compare(((Session) b).updatedAt, ((Session) a).updatedAt));
        return recent.size() > 5 ? new ArrayList(recent.subList(0, 5)) : recent;
    }

    /** The computer as the screens show it (the home's link chip, the settings): getStatus. */
    @Override
    public final MacInfo getDaemonStatus() {
        return getStatus();
    }

    /** The account the computer's agents run under. */
    public final Account currentRouteInfo() {
        return getAccount();
    }

    /** The chat shows session id: it is the session a new snapshot reloads (attach), and its transcript loads. */
    @Override
    public final void openSession(String id) {
        attach(id, null, null);
        loadSession(id);
    }

    /**
     * The session's transcript as the chat shows it: its events as the timeline's items (TimelineBuilder.buildItems), with
     * the approvals that wait and the answers given; while the link is up, an unanswered approval that no longer waits is
     * closed, and the sub-agents and workflows that run without an item of their own come last (mask 2048). Only the demo
     * has outcomes of its own. The items built for each event are kept (itemCaches).
     */
    @Override
    public final List items(String id) {
        Session session = getSession(id);
        ItemCache cache = (ItemCache) itemCaches.computeIfAbsent(id, key -> new ItemCache());
        synchronized (cache) {
            List items = TimelineBuilder.buildItems(getMessageFlow(id).getValue(), approvals, answers(), Collections.emptyMap(), id,
                    session != null ? session.cwd : null, System.currentTimeMillis(), isConnected(), cache,
                    session != null && session.isBusy(), getAgentsAndWorkflows(id), 2048);
            for (Object waiting : chat.getQueue().messagesFor(id)) {
                items.add(TailscaleHelpers.toWaitingState((ChatMessage) waiting));
            }
            return items;
        }
    }

    /** The messages whose session went while they waited for the computer (the home's "gone:" rows). */
    @Override
    public final List goneMessages() {
        ArrayList gone = new ArrayList();
        for (Object waiting : (List) chat.getQueue().content) {
            if (((ChatMessage) waiting).ended) gone.add(TailscaleHelpers.toWaitingState((ChatMessage) waiting));
        }
        return gone;
    }

    /** The waiting message's Save (ActionRunner3 mode 12, the waiting edit): its text changed in the offline queue. */
    @Override
    public final void rename(String waitingId, String text) {
        chat.getQueue().editText(waitingId, text);
    }

    /** Each shown session's timeline items by event (items), kept while its folder and activity stay the same. */
    private final ConcurrentHashMap itemCaches = new ConcurrentHashMap();

    /**
     * Loads session id's transcript (GET /v1/sessions/{id}/events, HistoryFetchCoroutine's fetchHistory); while its load
     * runs already, that load is followed by another.
     */
    public final void loadSession(String id) {
        if (historyLoading.add(id)) {
            histories.put(id, Collections.synchronizedList(new ArrayList<ChatPart>()));
            launchCall(completion -> SessionHistoryKt.loadHistory(this, id, completion));
        } else {
            historyReloads.add(id);
        }
    }

    /** The transcript with part added at its end, or put in the place of the entry with its id. */
    /**
     * One WebSocket message from the computer, by its type "t" (SwitchingWebSocketListener kind 0 hands
     * it to NodeStateHandler kind 4); a type this phone does not know gives null, which is ignored.
     */
    public static AgentMessage parseMessage(AgentSessionRepository repository, JSONObject json) throws org.json.JSONException {
        switch (json.optString("t")) {
            case "ping":
                return PingEvent.INSTANCE;
            case "snapshot":
                return new SnapshotEvent(ModelMapper.parseMacState(json), json.optJSONObject("speech"));
            case "session":
                return new SessionEvent2(ModelMapper.parseSession(json.getJSONObject("session")));
            case "session.removed":
                return new SessionRemovedEvent(json.getString("id"));
            case "event":
                return new EventWrapper(json.getString("sessionId"), ModelMapper.parseTimelineEvent(json.getJSONObject("event")));
            case "approval":
                return new ApprovalEvent(ModelMapper.parseApproval(json.getJSONObject("approval")));
            case "approval.resolved":
                return new ApprovalResolvedEvent(json.getString("id"), json.getString("decision"), JsonUtilsKt.optStringOrNull(json, "reason"));
            case "providers": {
                org.json.JSONArray array = json.optJSONArray("providers");
                ArrayList entries = new ArrayList();
                for (int i = 0; array != null && i < array.length(); i++) {
                    entries.add(array.optJSONObject(i));
                }
                return new ProvidersEvent(entries);
            }
            // One block of the computer's state, read by the parser the snapshot reads that block with.
            case "account":
                return new AccountEvent(ModelMapper.parseAccountState(json.getJSONObject("account")), null);
            case "codex": {
                CodexState codex = ChatRepository.parseAgentStatus(json.optJSONObject("codex"));
                return codex == null ? null : new CodexEvent(codex);
            }
            case "battery": {
                // The snapshot's mac.battery as the battery state (percent rounded into 0..100; null without one).
                BatteryInfo battery = ModelMapper.parseMacState(new JSONObject().put("mac", json)).mac.battery;
                return new BatteryEvent(battery == null ? null : new BatteryStatus(battery.percent, battery.charging, battery.onAC, battery.minutesLeft));
            }
            case "awake":
                return new AwakeEvent(HypernovaUiHelpers.parseSleepPolicy(json.optJSONObject("awake")));
            case "mic":
                return new MicEvent(json.isNull("enabled") ? null : json.getBoolean("enabled"));
            case "sleep.soon":
                return new MacSleepSoonEvent(new SleepSoonInfo(json.getLong("at"), json.getString("reason"), JsonUtilsKt.optIntOrNull(json, "batteryLevel"),
                        JsonUtilsKt.optStringOrNull(json, "detail"), JsonUtilsKt.optStringOrNull(json, "hint")));
            case "backpack.ending":
                return new BackpackEndingEvent(new BackpackEnding(json.getInt("remainingSeconds")));
            case "stt": {
                JSONObject stt = json.optJSONObject("stt");
                return new SttEvent(stt == null ? null : ModelMapper.parseSttState(stt).stt);
            }
            case "lan":
                return new LanEvent(MiscUtils.parseHostEntry(json.optJSONObject("lan")));
            case "tsnet":
                return new TsnetEvent(JsonUtilsKt.optStringOrNull(json, "mode"), JsonUtilsKt.optStringOrNull(json, "backendState"),
                        ChatPanelKt.parseServerEndpoint(json.optJSONObject("tailnet")));
            case "usage":
                return new UsageEvent(ModelMapper.parseUsageWindow(json.optJSONObject("usage")));
            case "projects":
                return new ProjectsEvent(ModelMapper.parseMacState(json).projects);
            case "agent":
            case "agent.removed": {
                // A session's sub-agent started or changed; "agent.removed": it ended.
                AgentInfo agent = ModelMapper.parseSubagent(json.getJSONObject("agent"));
                return agent == null ? null : new AgentEvent(agent, json.getString("t").equals("agent.removed"));
            }
            case "workflow": {
                WorkflowSnapshot workflow = ModelMapper.parseWorkflow(json.getJSONObject("workflow"));
                return workflow == null ? null : new WorkflowEvent(workflow);
            }
            case "automations":
                return new AutomationEvent(AutomationJson.parseAutomations(json));
            case "automation.run": {
                // One run changed (started, asking, answered, stopped, ended): the store puts it among its automation's runs.
                RunRecord run = AutomationJson.parseRun(json.getJSONObject("run"));
                return run == null ? null : new DelegatingCallback(run);
            }
            case "automation.note": {
                // A note of a run for the phone (a question when it carries an ask): the store keeps it and tells of it.
                AutomationNote note = AutomationJson.parseNote(json.getJSONObject("note"));
                return note == null ? null : new AddRecentEntry(note);
            }
            case "speech":
            case "speech.play":
            case "speech.stop":
                // Read-aloud messages are handed on whole: NodeStateHandler reads them by their type.
                return new JsonPayload(json);
            default:
                return null;
        }
    }

    public static ArrayList appendMessage(List messages, ChatPart part) {
        ArrayList result = new ArrayList(messages);
        for (int i = result.size() - 1; i >= 0; i--) {
            if (Equality.equal(((ChatPart) result.get(i)).getId(), part.getId())) {
                result.set(i, part);
                return result;
            }
        }
        result.add(part);
        return result;
    }

    public final Session findSession(String id) {
        return getSession(id);
    }

    /**
     * Runs one call to the computer on the link's scope, for the members that answer nothing. A call that fails (the
     * computer gone mid-request) fails alone, as the connect's failures do (MultiStepCoroutine): a failed child would
     * cancel the scope's job, and with it every later link.
     */
    private void launchCall(java.util.function.Function<Continuation<Object>, Object> call) {
        LaunchHelpers.launch(scope, null, (Function2<CoroutineScope, Continuation<Object>, Object>) (callScope, completion) -> {
            try {
                return call.apply(new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        boolean failed = result instanceof kotlin.Result.Failure
                                && !(((kotlin.Result.Failure) result).exception instanceof java.util.concurrent.CancellationException);
                        completion.resumeWith(failed ? kotlin.Unit.INSTANCE : result);
                    }
                });
            } catch (java.util.concurrent.CancellationException e) {
                throw e;
            } catch (Throwable e) {
                return kotlin.Unit.INSTANCE;
            }
        }, 3);
    }

    /** What the link answers for a call that the computer offers no endpoint for. */
    private static Object unsupported() {
        return new ResultFailure(new UnsupportedOperationException());
    }

    private static String sessionPath(String id) {
        return "/v1/sessions/" + id;
    }

    private Object postPrompt(String id, String text, boolean voice, Continuation continuation) {
        try {
            return api.postJson(sessionPath(id) + "/prompt", new JSONObject().put("text", text).put("voice", voice), continuation);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    // ServiceRepository: what the screens ask of the computer, from the link's state or over its API.

    /** The screens attach to the session they show; a new snapshot reloads that one. */
    @Override
    public final void attach(String id, AttachTarget target, AttachCallback callback) {
        sessionId = id;
    }

    /**
     * Sends text (dictated when enabled) into session id, with the files uploaded for it (the chat's FileAttachments, as
     * the send queue keeps them: path, name, mime, size); shared items (their Uris) are sent by uploadFile first
     * (AttachRequest.kt's promptWithUploads).
     */
    @Override
    public final Object startSession(String id, String text, List items, boolean enabled, d70 continuation) {
        return AttachRequestKt.promptWithUploads(this, id, text, items, enabled, continuation);
    }

    /** A prompt's body: its text, whether it was dictated and, when there are any, its files (path, name, mime, size). */
    static JSONObject promptBody(String text, List items, boolean voice) throws org.json.JSONException {
        org.json.JSONArray files = new org.json.JSONArray();
        for (Object item : items) {
            if (item instanceof FileAttachment) {
                FileAttachment file = (FileAttachment) item;
                files.put(new JSONObject().put("path", file.path).put("name", file.name)
                        .put("mime", file.mime != null ? file.mime : JSONObject.NULL).put("size", file.size));
            }
        }
        JSONObject body = new JSONObject().put("text", text).put("voice", voice);
        return files.length() == 0 ? body : body.put("files", files);
    }

    @Override
    public final List getProjects() {
        // The snapshot's projects, then each projects message's (NodeStateHandler sets them).
        return (List) contactsState.getValue();
    }

    @Override
    public final ConnectionState getConnectionState() {
        return state().state;
    }

    @Override
    public final boolean isSameRoute(String first, String second) {
        return first != null && first.equals(second);
    }

    @Override
    public final Object setMenu(String id, MenuSpec menu, d70 continuation) {
        return unsupported();
    }

    /** A request's answer as its decision gives it (POST /v1/approvals/{id}), whose result no one awaits. */
    @Override
    public final void update(String id, MenuSpec request, PendingResult decision) {
        respondToPermission(request.requestId, PermissionChoice.of(decision));
    }

    @Override
    public final SessionFeed openFeed(String id, boolean live) {
        return null;
    }

    @Override
    public final int countItems(String id) {
        return ((List) getMessageFlow(id).getValue()).size();
    }

    @Override
    public final Object loadSnapshot(String id, Continuation continuation) {
        return api.getJson(sessionPath(id), 1L << 20, continuation);
    }

    @Override
    public final Object renameSession(String first, String second, String third, String fourth, d70 continuation) {
        return unsupported();
    }

    @Override
    public final void deleteSession(String id) {
        launchCall(completion -> api.delete(sessionPath(id), completion));
    }

    @Override
    public final StatusStore getStatusStore() {
        return null;
    }

    /** Everything again: a new connect asks for a new snapshot. */
    @Override
    public final Object refreshAll(d70 continuation) {
        connect("refresh");
        return kotlin.Unit.INSTANCE;
    }

    /** A refresh runs while the connect that asks for the new snapshot does. */
    @Override
    public final boolean isRefreshing() {
        Job job = connectJob;
        return job != null && job.isActive();
    }

    /** The running state of the session the phone shows. */
    @Override
    public final boolean isBusy() {
        String id = sessionId;
        Session shown = id != null ? getSession(id) : null;
        return shown != null && shown.isBusy();
    }

    @Override
    public final Snapshot Q() {
        Snapshot current = snapshot;
        return current != null ? current : Snapshot.EMPTY;
    }

    @Override
    public final StateHolder automationStore() {
        return automations;
    }

    /** The settings' files switch (AppUpdateCoroutine 6): whether the computer's files outside the projects may be browsed. */
    @Override
    public final Object setActive(boolean active, d70 continuation) {
        return setBrowseOutsideProjects(active, continuation);
    }

    /**
     * Tells the computer the files switch (POST /v1/mac/files, MultiStepCoroutine.kt) and fetches its report again; a
     * refusal is a ResultFailure. The first commit's BooleanSuspendContinuation is this call's frame.
     */
    public final Object setBrowseOutsideProjects(boolean browse, Continuation continuation) {
        return MultiStepCoroutineKt.postBrowseOutsideProjects(this, browse, continuation);
    }

    /** Codex on or off on the computer (the agents panel's "Use Codex"): POST /v1/codex; its next snapshot's codex says so. */
    @Override
    public final Object setEnabled(boolean enabled, Continuation continuation) {
        try {
            return api.postJson("/v1/codex", new JSONObject().put("enabled", enabled), continuation);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    @Override
    public final Object loadAccount(String id, Continuation continuation) {
        return getAccount();
    }

    @Override
    public final Object loadPermissions(String id, Continuation continuation) {
        return unsupported();
    }

    @Override
    public final String getBaseUrl() {
        return pairing.baseUrl;
    }

    @Override
    public final List getSessions() {
        return (List) sessionsState.getValue();
    }

    @Override
    public final SettingsState getAgentsAndWorkflows(String id) {
        return (SettingsState) queueFlowFor(id).getValue();
    }

    @Override
    public final Object setNotifications(boolean enabled, Continuation continuation) {
        return unsupported();
    }

    @Override
    public final Object fetchStatus(Continuation continuation) {
        return api.getJson("/v1/health", 1L << 16, continuation);
    }

    @Override
    public final void archiveSession(String id) {
        removeSession(id);
    }

    @Override
    public final void clearSession(String id) {
        getMessageFlow(id).setValue(Collections.emptyList());
        messagesBySession.remove(id);
    }

    @Override
    public final boolean isConnected() {
        return state().state == ConnectionState.Connected;
    }

    @Override
    public final Object updateProjectSetting(String id, Integer value, Continuation continuation) {
        return unsupported();
    }

    @Override
    public final Object setPinned(String id, boolean pinned, d70 continuation) {
        return unsupported();
    }

    @Override
    public final TrafficStats getUsage() {
        HealthMonitor status = currentStatus;
        return status == null ? PlanUsage.EMPTY : PlanUsage.of(status);
    }

    @Override
    public final Session getSession(String id) {
        for (Object session : getSessions()) {
            if (((Session) session).id.equals(id)) {
                return (Session) session;
            }
        }
        return null;
    }

    @Override
    public final Account getAccount() {
        return (Account) accountState.getValue();
    }

    @Override
    public final CodexState getCodexState() {
        return (CodexState) codexStatus.getValue();
    }

    @Override
    public final List getProjectSessions(String id) {
        ArrayList found = new ArrayList();
        for (Object session : getSessions()) {
            if (id.equals(((Session) session).project)) {
                found.add(session);
            }
        }
        return found;
    }

    @Override
    public final Object loadSessionDetails(String id, Continuation continuation) {
        return api.getJson(sessionPath(id), 1L << 20, continuation);
    }

    @Override
    public final boolean hasSession(String id) {
        return getSession(id) != null;
    }

    @Override
    public final boolean canResume(Session session) {
        return session.blocked == null && session.state != ActivityState.Working;
    }

    @Override
    public final Object applyChange(ChangeSet change, Continuation continuation) {
        return unsupported();
    }

    /** Moves a blocked session to another provider (the "Continue with" chip): loadSessionFile. */
    @Override
    public final Serializable exportSession(String first, String second, d70 continuation) {
        return loadSessionFile(first, second, continuation);
    }

    /**
     * The session goes on with the provider of that id (POST /v1/sessions/{id}/provider {"providerId"}; the first commit's
     * SaveContinuation is its frame, which keeps the provider's id): the provider's id once the computer has moved it.
     */
    @Override
    public final Serializable loadSessionFile(String sessionId, String providerId, d70 continuation) {
        if (continuation instanceof SaveContinuation && ((SaveContinuation) continuation).label < 0) {
            resumedWith(((SaveContinuation) continuation).result);
            return ((SaveContinuation) continuation).L$0;
        }
        SaveContinuation frame = new SaveContinuation(this, continuation);
        frame.L$0 = providerId;
        frame.L$1 = this;
        try {
            Object reply = api.postJson(sessionPath(sessionId) + "/provider", new JSONObject().put("providerId", providerId), frame);
            return reply == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? (Serializable) reply : providerId;
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** Continues a session that stopped while the computer was away, or a blocked one, where it is: POST /v1/sessions/{id}/continue. */
    @Override
    public final Object continueSession(String id, Continuation continuation) {
        return api.postJson(sessionPath(id) + "/continue", new JSONObject(), continuation);
    }

    /**
     * Signs the computer's agent in (the account card's Sign in, on the computer or here): POST /v1/account/login {"where":
     * "mac" or "phone"}; its steps come back in the account's login block (account messages), which the card shows.
     */
    @Override
    public final Object signIn(boolean onComputer) {
        launchCall(completion -> api.postJson("/v1/account/login", new JSONObject(Map.of("where", onComputer ? "mac" : "phone")), completion));
        return kotlin.Unit.INSTANCE;
    }

    /** Ends the sign-in under way (the card's Cancel): DELETE /v1/account/login. */
    @Override
    public final Object cancelSignIn() {
        launchCall(completion -> api.delete("/v1/account/login", completion));
        return kotlin.Unit.INSTANCE;
    }

    /** Deletes a provider the computer keeps (the editor's Delete): DELETE /v1/providers/{id}, beside saveProvider's path. */
    @Override
    public final Object deleteProvider(String id, Continuation continuation) {
        return api.delete("/v1/providers/" + id, continuation);
    }

    /** The editor's Check: checkProviderConfig with the form's address and key (the stored key of id when none is typed). */
    @Override
    public final Object checkProvider(String id, ProviderRequest request, Continuation continuation) {
        return checkProviderConfig(id, request.kind, request.baseUrl, request.key, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    /** The Codex models the computer listed (codexModels), as the new-session and carry sheets read them. */
    @Override
    public final List getModels() {
        return (List) codexModels.getValue();
    }

    /** The providers' models as the computer lists them per provider (ProviderRequestKt.providerCatalog). */
    @Override
    public final Object fetchModels(Continuation continuation) {
        return ProviderRequestKt.providerCatalog(this, continuation);
    }

    /** Automations on or off: all of them are paused or run again. */
    @Override
    public final Object setAutomation(boolean enabled, Continuation continuation) {
        try {
            return api.postJson("/v1/automations/paused", new JSONObject().put("paused", !enabled), continuation);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    @Override
    public final Object loadTodos(String id, Continuation continuation) {
        return api.getJson(sessionPath(id) + "/todos", 1L << 20, continuation);
    }

    @Override
    public final List getProviders() {
        return (List) checklistFlow.getValue();
    }

    @Override
    public final boolean isAllowed(String id) {
        Account account = getAccount();
        return account != null && account.isAllowed(System.currentTimeMillis());
    }

    @Override
    public final Object createSession(SessionRequest request, Continuation continuation) {
        if (request instanceof CarryRequest) return CarrySheetKt.postCarry(api, (CarryRequest) request, continuation);
        return StartSessionActionKt.postSession(api, (NewSessionRequest) request, continuation);
    }

    @Override
    public final Object reconnect(Continuation continuation) {
        retryCount = 0;
        connect("reconnect");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object sendPrompt(String id, String text, d70 continuation) {
        return postPrompt(id, text, false, continuation);
    }

    @Override
    public final Object loadToolLibrary(String id, Continuation continuation) {
        return unsupported();
    }

    @Override
    public final Object loadMcpServers(String id, Continuation continuation) {
        return unsupported();
    }

    @Override
    public final void removeSession(String id) {
        deleteSession(id);
    }

    @Override
    public final List filterOptions(String first, String second, List options) {
        return options;
    }

    @Override
    public final Object loadMessages(String id, d70 continuation) {
        return api.getJson(sessionPath(id) + "/events", 32L << 20, continuation);
    }

    @Override
    public final Object refreshSessions(d70 continuation) {
        return api.getJson("/v1/sessions", 1L << 20, continuation);
    }

    @Override
    public final EventStream getNotifier() {
        return null;
    }

    @Override
    public final Object sendMessage(String id, String text, boolean enabled, d70 continuation) {
        return postPrompt(id, text, enabled, continuation);
    }

    @Override
    public final AutomationGateway getAuthService() {
        return automations;
    }

    @Override
    public final TerminalState getTerminal() {
        return null;
    }

    @Override
    public final Object renameThread(String first, String second, Continuation continuation) {
        return unsupported();
    }

    /** Sets a session's permission mode on the computer (POST /v1/sessions/{id}/mode, the path the lens bridge passes on). */
    @Override
    public final Object setPermissionMode(String id, String mode, Continuation continuation) {
        try {
            return api.postJson(sessionPath(id) + "/mode", new JSONObject().put("permissionMode", mode), continuation);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** The awake section's backpack help names the agents that are ready: Claude Code (primaryAgent) and Codex (secondaryAgent). */
    @Override
    public final boolean primaryAgentReady() {
        return primaryAgent();
    }

    @Override
    public final boolean codexReady() {
        return secondaryAgent();
    }

    /** The computer's keep-awake mode ("working", "backpack", "off"): POST /v1/mac/awake; its snapshot reports the mode it keeps, a refusal is a ResultFailure. */
    @Override
    public final Object wake(String mode, Continuation continuation) {
        try {
            return AwakeControlsKt.postAwake(this, "/v1/mac/awake", new JSONObject().put("mode", mode), continuation);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** More backpack time (the awake section's extend, MainActivity's EXTEND_BACKPACK): POST /v1/mac/awake/extend; a refusal is a ResultFailure. */
    @Override
    public final Object extendBackpack(Continuation continuation) {
        return AwakeControlsKt.postAwake(this, "/v1/mac/awake/extend", new JSONObject(), continuation);
    }

    /** Saves a model provider at the computer (the providers editor's save): ProviderRequestKt.postProvider. */
    @Override
    public final Object saveProvider(String id, ProviderRequest request, Continuation continuation) {
        return ProviderRequestKt.postProvider(this, id, request, continuation);
    }

    /** A session's live terminal (the terminal route): its socket, as TerminalRouteKt.openTerminalSocket asks it. */
    @Override
    public final Object openTerminal(String id, Continuation continuation) {
        return TerminalRouteKt.openTerminalSocket(api, sessionPath(id) + "/terminal", continuation);
    }

    @Override
    public final Object loadProject(String id, Continuation continuation) {
        return getProjectSessions(id);
    }

    @Override
    public final Object refreshModels(Continuation continuation) {
        return fetchModels(continuation);
    }

    /** The commands of the composers' "/" list (Objects2.commands): loadCommands. */
    @Override
    public final Object commands(String path, Continuation continuation) {
        return loadCommands(path, continuation);
    }

    /**
     * Sends a file into session id (a chat's attachment, a shared file): the computer stores its bytes in the session's
     * folder (POST /v1/sessions/{id}/files?name=NAME) and answers the file as a prompt's files name it (path, name, size,
     * mime). No caller hands in a target or a progress or result callback.
     */
    @Override
    public final Object uploadFile(String id, File file, UploadTarget target, vs0 onProgress, zs0 onResult, d70 continuation) {
        String name = java.net.URLEncoder.encode(file.getName(), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
        return api.postStream(sessionPath(id) + "/files?name=" + name, new BodySource() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public void writeTo(Buffer sink) {
                try {
                    byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
                    sink.write(bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }, continuation);
    }

    /**
     * A session's send queue (messageFlows) once the message at index confirms one of its entries (the transcript item
     * whose id is a queued message's client id): the queue without that entry, or the same list when index is -1 or
     * nothing matches.
     */
    public final List pickPreferredRoute(String sessionId, List queue, List messages, int index) {
        if (index < 0) {
            return queue;
        }
        String confirmed = ((ChatPart) messages.get(index)).getId();
        ArrayList left = new ArrayList(queue.size());
        for (Object entry : queue) {
            if (!Equality.areEqual(((ChatMessage) entry).id, confirmed)) {
                left.add(entry);
            }
        }
        return left.size() == queue.size() ? queue : left;
    }

    /** The computer gave back prompts it did not send (a notice's unsent): their entries leave the session's send queue. */
    public final void returnQueuedMessages(String sessionId, Unsent unsent, List messages, int index) {
        MutableState queue = (MutableState) messageFlows.get(sessionId);
        if (queue == null) {
            return;
        }
        List entries = (List) queue.getValue();
        ArrayList left = new ArrayList(entries.size());
        for (Object entry : entries) {
            boolean returned = false;
            for (Object prompt : unsent.prompts) {
                returned |= Equality.areEqual(((UnsentPrompt) prompt).clientId, ((ChatMessage) entry).id);
            }
            if (!returned) {
                left.add(entry);
            }
        }
        if (left.size() != entries.size()) {
            queue.setValue(left);
        }
    }

    /** The turn ended: queued entries that the transcript now holds (by client id) leave the session's send queue. */
    public final void settleReceived(String sessionId, List messages) {
        MutableState queue = (MutableState) messageFlows.get(sessionId);
        if (queue == null) {
            return;
        }
        List entries = (List) queue.getValue();
        java.util.HashSet received = new java.util.HashSet();
        for (Object message : messages) {
            received.add(((ChatPart) message).getId());
            if (message instanceof ReplyMessage) {
                received.add(((ReplyMessage) message).clientId);
            }
        }
        ArrayList left = new ArrayList(entries.size());
        for (Object entry : entries) {
            if (!received.contains(((ChatMessage) entry).id)) {
                left.add(entry);
            }
        }
        if (left.size() != entries.size()) {
            queue.setValue(left);
        }
    }

    // The calls that the first commit's frames re-enter (the sign bit of a frame's label marks it as resumed, and its
    // result field holds the value that the call resumed with). A call suspends in its frame, and the frame, once the
    // computer answers, enters the call again, which finishes the work with that answer.

    /** The value a resumed frame holds, thrown when the call it waited for failed. */
    private static Object resumedWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    /** This phone's own entry among the computer's paired devices (GET /v1/devices: the one marked current), or null. */
    public final Object fetchDevice(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        SuspendResumeCont frame = continuation instanceof SuspendResumeCont && ((SuspendResumeCont) continuation).label < 0 ? (SuspendResumeCont) continuation : null;
        Object reply = frame != null ? resumedWith(frame.result) : api.getJson("/v1/devices", 1L << 20, new SuspendResumeCont(this, continuation));
        if (reply == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return reply;
        }
        org.json.JSONArray devices = ((JSONObject) reply).optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            JSONObject device = devices.optJSONObject(i);
            if (device != null && device.optBoolean("current")) {
                return device;
            }
        }
        return null;
    }

    /** Merges a session's agents and workflows as the computer polls them (GET /v1/sessions/{id}/agents) into its state. */
    public final Object loadAgentEvents(String id, AgentLoadState state, SuspendFrame continuation) {
        if (continuation instanceof AgentEventsContinuation && ((AgentEventsContinuation) continuation).label < 0) {
            return resumedWith(((AgentEventsContinuation) continuation).result);
        }
        AgentEventsContinuation frame = new AgentEventsContinuation(this, continuation);
        frame.key = id;
        frame.state = state;
        return SessionRequestCoroutineKt.pollAgents(this, id, frame);
    }

    /** A new session (POST /v1/sessions) with text as its first prompt: the new session's id. */
    public final Object startSession(String text, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        CollectContinuation frame = continuation instanceof CollectContinuation && ((CollectContinuation) continuation).label < 0 ? (CollectContinuation) continuation : null;
        Object reply;
        try {
            reply = frame != null ? resumedWith(frame.value) : api.postJson("/v1/sessions", new JSONObject().put("prompt", text), new CollectContinuation(this, continuation));
            return reply == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? reply : ((JSONObject) reply).getJSONObject("session").getString("id");
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** Sends text (dictated when voice) into session id with the files uploaded for it (POST /v1/sessions/{id}/prompt). */
    public final Object sendMessage(String id, List items, String text, boolean voice, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        if (continuation instanceof SaveContinuation2 && ((SaveContinuation2) continuation).label < 0) {
            return resumedWith(((SaveContinuation2) continuation).result);
        }
        SaveContinuation2 frame = new SaveContinuation2(this, continuation);
        frame.L$0 = id;
        frame.L$1 = items;
        frame.L$2 = text;
        frame.Z$0 = voice;
        try {
            return api.postJson(sessionPath(id) + "/prompt", promptBody(text, items, voice), frame);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /**
     * Answers a session's request on the chat timeline (POST /v1/approvals/{id}): the decision chosen, always when the
     * answer is to hold from now on, with the words typed beside it.
     */
    public final Object submitMenuChoice(String id, String decision, String message, boolean always, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        if (continuation instanceof ResultWrapperContinuation && ((ResultWrapperContinuation) continuation).label < 0) {
            return resumedWith(((ResultWrapperContinuation) continuation).result);
        }
        try {
            JSONObject body = new JSONObject().put("decision", always ? "always" : decision).put("message", message != null ? message : JSONObject.NULL);
            return api.postJson("/v1/approvals/" + id, body, new ResultWrapperContinuation(this, continuation));
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** The address the computer serves a session's preview at (POST /v1/preview; its answer's url, as the lens bridge reads it). */
    public final Object requestPreviewUrl(String id, String target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        SuspendResultContinuation frame = continuation instanceof SuspendResultContinuation && ((SuspendResultContinuation) continuation).label < 0 ? (SuspendResultContinuation) continuation : null;
        try {
            Object reply = frame != null ? resumedWith(frame.result)
                    : api.postJson("/v1/preview", new JSONObject().put("sessionId", id).put("target", target), new SuspendResultContinuation(this, continuation));
            return reply == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? reply : ((JSONObject) reply).optString("url");
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /** Downloads the computer's file at path into file (from where an earlier try stopped), reporting progress and the end. */
    public final Object downloadFile(String path, File file, ResumePoint from, Mapper2 progress, ContentLambda9 done, Continuation continuation) {
        if (continuation instanceof SuspendOwnerContinuation && ((SuspendOwnerContinuation) continuation).continuationFlags < 0) {
            return resumedWith(((SuspendOwnerContinuation) continuation).result);
        }
        return api.download(path, file, from, progress, done, new SuspendOwnerContinuation(this, continuation));
    }

    /** Brings the link up to date: a forced sync connects again from the first try, else the snapshot is asked for again. */
    public final Object sync(boolean force, Continuation continuation) {
        return force ? reconnect(continuation) : refreshAll(null);
    }

    /** Loads session id's transcript (loadSession). */
    public final Object load(String id, Continuation continuation) {
        loadSession(id);
        return kotlin.Unit.INSTANCE;
    }

    // Calls that no control of the app makes (only frames that nothing builds enter them), so no endpoint is chosen for
    // them: they answer the unsupported failure.

    public final Object applyPolicy(boolean enabled, Continuation continuation) {
        return unsupported();
    }

    public final Object resolveEndpoint(String text, String partial, boolean flagged, Continuation continuation) {
        return unsupported();
    }

    public final Object fetchRouteInfo(String id, boolean refresh, BaseContinuation continuation) {
        return unsupported();
    }

    public final Object resumeWithActive(String id, Continuation continuation) {
        return unsupported();
    }

    public final Object uploadAttachment(FileAttachment attachment, Continuation continuation) {
        return unsupported();
    }

    /**
     * The computer asks the provider at baseUrl with key (the kept key of id when key is null) what it makes of it
     * (POST /v1/providers/check {"id", "kind", "baseUrl", "key"}; the first commit's SuspendCallContinuation2 is its
     * frame): the verdict as ModelMapper.parseProviderSummary reads it.
     */
    public final Object checkProviderConfig(String id, String kind, String baseUrl, String key, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        SuspendCallContinuation2 frame = continuation instanceof SuspendCallContinuation2 && ((SuspendCallContinuation2) continuation).label < 0 ? (SuspendCallContinuation2) continuation : null;
        try {
            Object reply = frame != null ? resumedWith(frame.result) : api.postJson("/v1/providers/check", new JSONObject().put("id", id)
                    .put("kind", kind).put("baseUrl", baseUrl).put("key", key), new SuspendCallContinuation2(this, continuation));
            return reply == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? reply : ModelMapper.parseProviderSummary((JSONObject) reply);
        } catch (org.json.JSONException e) {
            return new ResultFailure(e);
        }
    }

    /**
     * The slash commands at path (GET /v1/commands?agent=A or ?project=P, Objects2.commandsPath; the first commit's
     * InvokeSuspendContinuation is its frame, which keeps the path): ModelMapper.parseCommands's list.
     */
    public final Object loadCommands(String path, Continuation continuation) {
        InvokeSuspendContinuation frame = continuation instanceof InvokeSuspendContinuation && ((InvokeSuspendContinuation) continuation).label < 0 ? (InvokeSuspendContinuation) continuation : null;
        Object reply;
        if (frame != null) {
            reply = resumedWith(frame.result);
        } else {
            frame = new InvokeSuspendContinuation(this, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
            frame.tag = path;
            reply = api.getJson(path, 1L << 20, frame);
        }
        return reply == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? reply : ModelMapper.parseCommands((JSONObject) reply);
    }

    /** The send queue (messageFlows) under the name the history load reads it by (HistoryFetchCoroutine). */
    public final Map<String, MutableState<List>> pendingQueues = messageFlows;

    /** pickPreferredRoute under the name the history load drains the send queue by. */
    public final List consumePendingQueue(String sessionId, List queue, List messages, int index) {
        return pickPreferredRoute(sessionId, queue, messages, index);
    }

    /** Whether older events of each session than its loaded page may be on the computer (the page came back full). */
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    /** messagesBySession under the name the history load merges it by (HistoryFetchCoroutine). */
    public final Map<String, List<ChatPart>> histories = messagesBySession;

    /** The sessions whose history has been loaded. */
    public final Set<String> hydratedSessions = ConcurrentHashMap.newKeySet();

    /** Each session's failed history load: its message (HistoryFetchCoroutine). */
    public final Map<String, String> error = new ConcurrentHashMap<>();

    /** The sessions whose history (loadSession) or older page loads now. */
    public final Set<String> historyLoading = ConcurrentHashMap.newKeySet();
    /** The sessions whose history was asked for again while it loaded (loadSession); it loads again after (loadHistory). */
    public final Set<String> historyReloads = ConcurrentHashMap.newKeySet();
    public final Set<String> pageLoading = ConcurrentHashMap.newKeySet();

    /** getMessageFlow under the name the history load sets it by. */
    public final MutableState<List<ChatPart>> messageFlow(String id) {
        return getMessageFlow(id);
    }

    /** appendMessage under the name the history load merges an event by. */
    public final List<ChatPart> mergeMessage(List<ChatPart> messages, ChatPart part) {
        return appendMessage(messages, part);
    }

    /** returnQueuedMessages under the name the history load hands a notice's unsent prompts on by. */
    public final void resolveReference(String sessionId, Unsent unsent, List messages, int index) {
        returnQueuedMessages(sessionId, unsent, messages, index);
    }

    /** A session's newest limit events (GET /v1/sessions/{id}/events?limit=...). */
    public final String sessionEventsPath(String id, int limit) {
        return sessionPath(id) + "/events?limit=" + limit;
    }

    /** A notice ends the agent's turn when it says what blocks the session. */
    public static boolean isEndOfTurn(NoticePart notice) {
        return notice.blocker != null;
    }

    /**
     * The suspend body that SuspendingCall2 enters again (over a ChatRepository, its frame's local); that body is in no
     * file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    public Object execute(Object first, Object second, Object third, Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
