/*
 * Process-wide controller for the link to a paired computer. init() runs once with the Application
 * and loads the saved pairing; if one exists it calls connect(), which replaces the current
 * AgentSessionRepository with a new one and wires its network and screen-on callbacks. State is
 * shared through static fields and MutableState values for the pairing, the session, the
 * background flag and the foreground flag. updateService() starts or stops ConnectionService from
 * these values. The getters for app, store and notifier throw until init() has set them, so init()
 * must run first.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.pelritra.hypernova.ConnectionService;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ConnectionController {
    public static Application app;
    public static CertificateStore store;
    public static NotificationHelper notifier;
    public static FunctionReference backgroundFlag;
    public static boolean paused;
    /** Whether a pairing is still to finish; the pairing (MultiStepCoroutine case 18) clears it once the computer is stored. */
    public static boolean pairingPending;
    public static final ConnectionController INSTANCE = new ConnectionController();
    public static final CoroutineScope scope;
    public static final MutableState configState;
    public static final MutableState sessionState;
    public static final MutableState enabledState;
    public static final MutableState stoppedState;
    public static final AtomicBoolean initialized;

    static {
        // The scope runs on the main dispatcher's immediate variant under a plain Job.
        // Configuration and session start as null, the background flag starts on and the
        // foreground flag off.
        Job job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(MainDispatchers.main.getImmediate()));
        configState = AwakeUiKt.createMutableState(null);
        sessionState = AwakeUiKt.createMutableState(null);
        enabledState = AwakeUiKt.createMutableState(Boolean.TRUE);
        stoppedState = AwakeUiKt.createMutableState(Boolean.FALSE);
        initialized = new AtomicBoolean(false);
    }

    /**
     * Fails with an exception when init() has not set app, either from throwUninitialized or from
     * the throw null after it; getNotifier and getStore work the same way.
     */
    public static final Application getApp() {
        Application b = app;
        if (b != null) {
            return b;
        }
        Equality.throwUninitialized("app");
        throw null;
    }

    /**
     * Null until connect() publishes a repository.
     */
    public static final AgentSessionRepository getSession() {
        return (AgentSessionRepository) sessionState.getValue();
    }

    public static final NotificationHelper getNotifier() {
        NotificationHelper e = notifier;
        if (e != null) {
            return e;
        }
        Equality.throwUninitialized("notifier");
        throw null;
    }

    public static final Pairing getConfig() {
        return (Pairing) configState.getValue();
    }

    public static final CertificateStore getStore() {
        CertificateStore d = store;
        if (d != null) {
            return d;
        }
        Equality.throwUninitialized("store");
        throw null;
    }

    /**
     * Returns the flag held in stoppedState, which starts as false.
     */
    public static final boolean isServiceForeground() {
        return ((Boolean) stoppedState.getValue()).booleanValue();
    }

    /**
     * Does nothing before init() sets app. When the service should run, it is started in the
     * foreground only if the foreground flag is set; when it should not run, it is stopped.
     * Failures from either call are ignored.
     */
    public static final void updateService() {
        if (app != null) {
            if (shouldRunService()) {
                if (isServiceForeground()) {
                    MutableState serviceState = ConnectionService.running;
                    Context context = getApp();
                    try {
                        context.startForegroundService(new Intent(context, ConnectionService.class));
                    } catch (Throwable e) {
                    }
                }
            } else {
                MutableState serviceState = ConnectionService.running;
                Context context = getApp();
                try {
                    context.stopService(new Intent(context, ConnectionService.class));
                } catch (Throwable e) {
                }
            }
        }
    }

    public static final boolean shouldRunService() {
        AgentSessionRepository s = getSession();
        // The service is wanted only when there is a session, the background preference is on, the
        // controller is not paused and the session state is not Unpaired.
        if (s == null || !((Boolean) enabledState.getValue()).booleanValue() || paused || s.state().state == ConnectionState.Unpaired) {
            return false;
        }
        return true;
    }

    /** Brings the service in line with the current flags again (ActionDispatcher4's last kind, after its flag). */
    public final void refresh() {
        updateService();
    }

    public final void init(Application application) {
        // The app check makes init() one-shot: any later call does nothing.
        if (app == null) {
            app = application;
            // The event log file is set up only if no log location was set before, and a FlushTask
            // for it is handed to the log's scheduler.
            if (EventLog.cacheDir == null) {
                File file = new File(application.getApplicationContext().getFilesDir(), "connlog.jsonl");
                EventLog.cacheDir = file;
                EventLog.scheduler.execute(new FlushTask(file, 1));
            }
            // A main-looper handler task is added to the snapshot observers under the registry
            // lock, and then SnapshotRegistry.flush() is called.
            Handler handler = new Handler(Looper.getMainLooper());
            TaggedFunction handlerTask = new TaggedFunction(21, handler);
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.observers = CollectionUtils.plus(SnapshotRegistry.observers, handlerTask);
            }
            SnapshotRegistry.flush();
            store = new CertificateStore(application, 2);
            notifier = new NotificationHelper(application);
            // The background flag defaults to true when the preference was never written.
            boolean z = getStore().prefs.getBoolean("background", true);
            enabledState.setValue(Boolean.valueOf(z));
            SharedPreferences sharedPreferences = getStore().prefs;
            Pairing x = null;
            String string = sharedPreferences.getString("baseUrl", (String) null);
            // A pairing is rebuilt only when both baseUrl and token are stored; otherwise the
            // configuration stays null and no connection is made.
            if (string != null) {
                String string2 = sharedPreferences.getString("token", (String) null);
                if (string2 != null) {
                    String string3 = sharedPreferences.getString("macName", (String) null);
                    if (string3 == null) {
                        string3 = "Mac";
                    }
                    String macId = sharedPreferences.getString("macId", (String) null);
                    String deviceId = sharedPreferences.getString("deviceId", (String) null);
                    String fingerprint = sharedPreferences.getString("fingerprint", (String) null);
                    String str = sharedPreferences.getString("lan", (String) null);
                    if (str == null) {
                        str = "";
                    }
                    // The LAN list is stored comma-separated and empty pieces are dropped, so
                    // "a,,b" yields a and b, and an absent value yields an empty list.
                    Iterable<String> splitByChars = StringUtils.splitByChars(str, new char[]{','});
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : splitByChars) {
                        if (((String) obj).length() > 0) {
                            arrayList.add(obj);
                        }
                    }
                    // Missing port, tailnet and control fields fall back to the defaults given
                    // here, and controlConfirmed falls back to false.
                    int i = sharedPreferences.getInt("lanPort", 47323);
                    x = new Pairing(string, string2, string3, macId, deviceId, fingerprint, arrayList, i, sharedPreferences.getString("tailnetName", (String) null), sharedPreferences.getString("tailnetIp", (String) null), sharedPreferences.getString("tailnetUrl", (String) null), sharedPreferences.getString("tailnetAccount", (String) null), sharedPreferences.getString("controlUrl", (String) null), sharedPreferences.getBoolean("controlConfirmed", false));
                }
            }
            // The pairing is published even when it is null. connect() runs only for a stored
            // pairing, while widgets are initialized in either case.
            configState.setValue(x);
            Pairing x2 = getConfig();
            if (x2 != null) {
                connect(x2);
            }
            WidgetManager a = WidgetManager.INSTANCE;
            WidgetManager.init(application);
        }
    }

    /** The computer's tailnet address moved: the pairing with the new address is kept and published. */
    public final void tailnetMoved(Pairing pairing) {
        getStore().saveSession(pairing);
        configState.setValue(pairing);
    }

    public final void connect(Pairing pairing) {
        // Any previous session is shut down before the replacement is built.
        AgentSessionRepository s = getSession();
        if (s != null) {
            s.shutdown();
        }
        String m = pairing.tailnetName;
        String str = pairing.controlUrl;
        boolean stateAvailable = false;
        // Saved tailscaled state is looked for only when the pairing names a tailnet and either
        // has no control URL or has it confirmed.
        if (m != null && (str == null || pairing.controlConfirmed)) {
            MutableState a = TsnetManager.stateHolder;
            Application app2 = getApp();
            if (new File(TsnetManager.getStateDir(app2, str), "tailscaled.state").exists()) {
                stateAvailable = true;
            }
        }
        if (stateAvailable) {
            TsnetManager.start(getApp(), str);
        } else {
            // Without saved state, a running tsnet is stopped unless it already targets this
            // control URL. The active target counts as null when tsnet is disabled or the target
            // is empty. For example, with no control URL and tsnet disabled both sides are null
            // and nothing is stopped, while an active target "x" would be stopped.
            MutableState a2 = TsnetManager.stateHolder;
            String h = TsnetManager.activeTarget;
            if (!TsnetManager.isEnabled() || h == null || h.length() == 0) {
                h = null;
            }
            if (!Equality.areEqual(h, str)) {
                TsnetManager.stop();
            }
        }
        // The repository reports approvals, cancelled approvals, notices and account cancellation
        // through the notifier, and a moved tailnet address through tailnetMoved.
        AgentSessionRepository dm = new AgentSessionRepository(getApp(), scope, pairing, new Repository(20), new KindedFunction(2, getNotifier(), NotificationHelper.class, "approval", "approval(Lcom/pelritra/hypernova/data/WApproval;Lcom/pelritra/hypernova/data/Session;Z)V", 0, 1), new FunctionReference(1, getNotifier(), NotificationHelper.class, "cancelApproval", "cancelApproval(Ljava/lang/String;)V", 0, 0, 7), new DefaultLocalProvider2(3), new FunctionReference(1, getNotifier(), NotificationHelper.class, "notice", "notice(Lcom/pelritra/hypernova/data/Notice;)V", 0, 0, 8), new Analytics(0, getNotifier(), NotificationHelper.class, "cancelAccount", "cancelAccount()V", 0, 0, 6), new DefaultLocalProvider2(4), new FunctionReference(1, this, ConnectionController.class, "tailnetMoved", "tailnetMoved(Lcom/pelritra/hypernova/data/Pairing;)V", 0, 0, 9));
        // Each registration below sits in its own try, so one that fails does not stop the later
        // ones from being attempted; its failure is dropped.
        ConnectivityManager connectivityManager = dm.connectivityManager;
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(dm.defaultNetworkCallback);
            } catch (Throwable e) {
            }
        }
        try {
            // Networks with transport type 4 that lack capability 15.
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(4).removeCapability(15).build();
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(request, dm.vpnNetworkCallback);
            }
        } catch (Throwable e) {
        }
        try {
            Receivers.register(dm.context, dm.screenOnReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), 4);
        } catch (Throwable e) {
        }
        IndexedDeque a3 = EventLog.buffer;
        // Logs the start of the link, naming the API host.
        EventLog.enqueueWithDefaults(NetEventType.Link, FailureReason.Info, (RouteType) null, (String) null, ComposeUtils.concatStrings("starting the link to ", dm.api.host), 44);
        RouteProber s2 = dm.connections;
        Object obj = null;
        ConcurrentHashMap a4 = ServerRegistry.links;
        String address = s2.config.baseUrl;
        ServerRegistry.links.put(StringUtils.afterLastChar(address, '/'), s2);
        // Routers with a tailscale node also listen for tsnet changes, and the listener is kept in
        // the router's callback field.
        if (s2.tailscaleNode != null) {
            Ref.ObjectRef holder = new Ref.ObjectRef();
            ActionHandler4 uy = new ActionHandler4(4, holder, s2);
            TsnetManager.listeners.add(uy);
            s2.callback = new DispatchCallable(26, uy);
        }
        try {
            // obj stays null when there is no ConnectivityManager, becomes the unit value on
            // success and becomes a ResultFailure on an exception. Only a registration that threw
            // therefore leads to the immediate probe below.
            ConnectivityManager e = s2.connectivity;
            if (e != null) {
                e.registerDefaultNetworkCallback(s2.listener);
                obj = UnitSingleton.INSTANCE;
            }
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        // If the network callback could not be registered and the router is not closed, a probe
        // starts at once in place of the one the callback's first onAvailable starts.
        if ((obj instanceof ResultFailure) && !s2.closed) {
            s2.startRoute("start");
        }
        s2.restartRouting();
        dm.connect("start");
        // The session is published before updateService() because shouldRunService() reads it
        // through getSession().
        sessionState.setValue(dm);
        updateService();
    }
}
