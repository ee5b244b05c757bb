package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Collections;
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

/**
 * The link to the computer for one pairing, made by ConnectionController.connect: it finds a route
 * (connections), asks for the snapshot and opens the live socket (MultiStepCoroutine cases 24 to 26),
 * publishes the link state (a Link) and, after a failure, tries again with a growing delay.
 * ConnectionService's disconnect and ConnectionController.connect tear it down.
 */
public final class AgentSessionRepository {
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
    /** The computer's last snapshot (null until the first one is in). */
    public volatile Snapshot snapshot;
    /** The computer's usage as the screens show it, published by updateUsageState. */
    public final MutableState usageState = AwakeUiKt.createMutableState(null);
    /** The approvals still waiting for an answer, by id (the snapshot's, then the socket's events). */
    public volatile Map approvals = Collections.emptyMap();
    /** Approval ids the phone has seen while it was in front (MainViewModel.setForeground adds them). */
    public final Set droppedIds = ConcurrentHashMap.newKeySet();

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
    public final BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            reconnectIfDown("screen on");
        }
    };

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
    }

    public final Link state() {
        return (Link) linkState.getValue();
    }

    public final void setState(Link state) {
        linkState.setValue(state);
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

    /** The snapshot is in: the link is up and the next failure starts its retries afresh. */
    public final void applyState(Snapshot snapshot) {
        lastMessageAt = System.currentTimeMillis();
        retryCount = 0;
        this.snapshot = snapshot;
        Map byId = new LinkedHashMap();
        for (Object approval : snapshot.approvals) {
            byId.put(((ApprovalRequest) approval).id, approval);
        }
        approvals = byId;
        updateUsageState();
        setState(new Link(ConnectionState.Connected, null, null, null, null, 62));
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
        Snapshot current = snapshot;
        usageState.setValue(current != null ? current.usage : null);
    }

    /** Whether Android has a network to reach the computer on now. */
    public final boolean hasActiveNetwork() {
        return connectivityManager != null && connectivityManager.getActiveNetwork() != null;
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
}
