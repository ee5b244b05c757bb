/*
 * Hosts the main screen and turns launch intents into view-model actions. The constructor sets up
 * a lazily resolved view model and registers a result launcher, which must be done before the
 * activity is started. onCreate configures the window and may set up the self-updater. It handles
 * the launch intent only on a fresh start, sets the Compose content, and launches work in a
 * lifecycle-bound coroutine scope; onNewIntent handles intents that arrive later. onStart and
 * onStop flag foreground state on MainViewModel, and onStart also resumes a pending self-update
 * install.
 */
package com.pelritra.hypernova;

import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ServiceRepository;
import unnamed.ActivityCallback;
import unnamed.ComponentActivity;
import unnamed.ActivityStateSource;
import unnamed.ActivityTracker;
import unnamed.AgentSessionRepository;
import unnamed.AwaitingPermissionState;
import unnamed.BarStyle;
import unnamed.BarStyleCheck;
import unnamed.OfflineQueue;
import unnamed.ConnectionController;
import unnamed.ComposableBlock;
import unnamed.ContentSetter;
import unnamed.ContextTask;
import unnamed.DoneCallback;
import unnamed.EdgeToEdgeHelper;
import unnamed.IdleState;
import unnamed.InstallingState;
import unnamed.LangUtils;
import unnamed.LaunchHelpers;
import unnamed.Lifecycle;
import unnamed.LifecycleJobObserver;
import unnamed.LifecycleState;
import unnamed.EyewearKind;
import unnamed.MainDispatchers;
import unnamed.MainScreenContent;
import unnamed.MultiTaskContinuation;
import unnamed.ObserverGroup;
import unnamed.MainViewModel;
import unnamed.PairLinkParser;
import unnamed.PlatformUtils;
import unnamed.QueuedRunnable;
import unnamed.ReadyState;
import unnamed.RegexMatch;
import unnamed.RegexPattern;
import unnamed.ResultLauncher;
import unnamed.ResultContract;
import unnamed.ResultRegistry;
import unnamed.ScopeReference;
import unnamed.SavedStateObserver;
import unnamed.SelfUpdater;
import unnamed.SessionLauncher;
import unnamed.StringUtils;
import unnamed.SuspendTaskContinuation;
import unnamed.TaskFactory;
import unnamed.TsnetManager;
import unnamed.UpdateInfo;
import unnamed.UpdateState;
import unnamed.ViewModelClasses;

/**
 * Main activity: hosts the Compose UI and routes launch intents (deep links, notification and
 * widget actions) to the view model.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Holder resolved on first use by getViewModel, built from the view-model class and three
     * ActivityStateSource producers.
     */
    public final OfflineQueue viewModel;
    public final ResultLauncher activityLauncher;
    public static final int defaultValue = 0;

    public MainActivity() {
        ActivityStateSource factoryProducer = new ActivityStateSource(this, 0);
        viewModel = new OfflineQueue(ViewModelClasses.get(MainViewModel.class), new ActivityStateSource(this, 1),
                factoryProducer, new ActivityStateSource(this, 2));

        // Register the result launcher; this must happen before the activity is STARTED.
        ResultContract contract = new ResultContract(3);
        ActivityCallback callback = new ActivityCallback(25);
        ResultRegistry registry = this.resultRegistry;
        // The shared counter makes each registration key unique, for example "activity_rq#0" and
        // then "activity_rq#1".
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToContainers;
        Lifecycle lifecycle = this.lifecycleRegistry;
        // Registering at STARTED or later throws, so this registration must stay in the
        // constructor or another point before onStart.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // An existing observer group for the key is reused, otherwise a new one bound to this
        // lifecycle is created; either way it is stored back under the key.
        ObserverGroup group = (ObserverGroup) containers.get(key);
        if (group == null) {
            group = new ObserverGroup(lifecycle);
        }
        SavedStateObserver observer = new SavedStateObserver(registry, key, callback, contract);
        group.lifecycle.addObserver(observer);
        group.observers.add(observer);
        containers.put(key, group);
        // The launcher shares the registry, key and contract registered above, and
        // askNotifications launches through it.
        activityLauncher = new ResultLauncher(registry, key, contract, 0);
    }

    @Override public final Resources getResources() {
        return PlatformUtils.linuxResources(super.getResources());
    }

    /** Asks for the notification permission (a runtime one from API 33) while it is not granted, through the activity's launcher. */
    public final void askNotifications() {
        // A result of 0 means granted. Below API 33 the permission is granted at install time, so
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final MainViewModel getViewModel() {
        // The holder creates the view model on the first call, so later calls return the same
        // instance.
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Consume a launch intent once, then clear it so that recreation does not replay it. Intents
     * relaunched from history are ignored.
     */
    public final void handleIntent(Intent intent) {
        // A launch from history would carry the old action again, so it is ignored.
        if (intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return;

        boolean isViewLaunch = Intent.ACTION_VIEW.equals(intent.getAction());

        // A VIEW link is "hypernova://pair", "hypernova://glasses" or the https form with the
        // path /pair or /glasses; any other link is not a target.
        EyewearKind glasses = EyewearKind.Glasses;
        EyewearKind pair = EyewearKind.Pair;
        EyewearKind exactPairTarget = null;
        if (isViewLaunch) {
            String dataString = intent.getDataString();
            RegexPattern pattern = PairLinkParser.pattern;
            if (dataString != null) {
                String trimmed = StringUtils.trim(dataString).toString();
                if (trimmed != null) {
                    RegexMatch match = RegexPattern.find(pattern, trimmed);
                    if (match != null) {
                        String scheme = ((String) ((List) match.groups()).get(1)).toLowerCase(Locale.ROOT);
                        String host = ((String) ((List) match.groups()).get(2)).toLowerCase(Locale.ROOT);
                        // The path is the text after the match, cut before '?', then before '#',
                        // then trimmed of trailing '/'. For example, "/pair/?code=1#top" becomes
                        // "/pair/" and then "/pair".
                        String path = StringUtils.trimEnd(StringUtils.substringBefore('#',
                                StringUtils.substringBefore('?',
                                        StringUtils.trim(dataString).toString().substring(match.range().getLast() + 1))), '/');
                        if (scheme.equals("hypernova") && host.equals("pair") && path.length() == 0) {
                            exactPairTarget = pair;
                        } else if (scheme.equals("hypernova") && host.equals("glasses") && path.length() == 0) {
                            exactPairTarget = glasses;
                        } else if (scheme.equals("https") && host.equals("app-links.example") && "/pair".equals(path)) {
                            exactPairTarget = pair;
                        } else if (scheme.equals("https") && host.equals("app-links.example") && "/glasses".equals(path)) {
                            exactPairTarget = glasses;
                        }
                    }
                }
            }
        }

        // A glasses link and the explicit open-glasses action take the same route, and the opening
        // time is recorded.
        if (exactPairTarget == glasses
                || "com.example.hypernova.OPEN_GLASSES".equals(intent.getAction())) {
            getViewModel().navigator.openGlasses();
            long currentTimeMillis = System.currentTimeMillis();
            ActivityTracker.glassesOpened.record(currentTimeMillis);
        } else if (exactPairTarget == pair) {
            // The full data string, not the parsed parts, is passed to the view model.
            getViewModel().handlePairLink(intent.getDataString());
        } else if ("com.example.hypernova.OPEN_SESSION".equals(intent.getAction())) {
            MainViewModel vm = getViewModel();
            String sessionId = intent.getStringExtra("session");
            // The session id is set even when it is null, whereas a missing automation id below
            // becomes "".
            vm.selectedSession.setValue(sessionId);
        } else if ("com.example.hypernova.OPEN_AUTOMATION".equals(intent.getAction())) {
            MainViewModel vm = getViewModel();
            String automationId = intent.getStringExtra("automation");
            vm.selectedAutomation.setValue(automationId != null ? automationId : "");
        } else if ("com.pelritra.hypernova.NEW_SESSION".equals(intent.getAction())) {
            String project = intent.getStringExtra("project");
            // The project extra is removed here because the common cleanup below does not remove
            // it, so a replay cannot start a second session.
            intent.removeExtra("project");
            SessionLauncher.newSession(project, null);
        } else if ("com.example.hypernova.UPDATE".equals(intent.getAction())) {
            AgentSessionRepository session = ConnectionController.getSession();
            // The update prompt appears only when a session exists and reports an available
            // update.
            if (session != null) {
                UpdateInfo update = session.availableUpdate();
                if (update != null) {
                    SelfUpdater.promptUpdate(this, update);
                }
            }
        } else if ("com.example.hypernova.EXTEND_BACKPACK".equals(intent.getAction())) {
            MainViewModel vm = getViewModel();
            DoneCallback done = new DoneCallback(24);
            ServiceRepository device = vm.activeDevice();
            // Without an active device nothing is launched, but the intent is still cleared below.
            if (device != null) {
                LaunchHelpers.launch(ConnectionController.scope, null, new SuspendTaskContinuation(device, done, null, 10), 3);
            }
        } else {
            // Intents that match no branch are left untouched, so getIntent still returns them
            // unchanged.
            return;
        }

        // Clear the handled request so that recreation does not resend it.
        intent.setData(null);
        // With its action set to MAIN and its data removed, the intent matches no branch if it is
        // handled again.
        intent.setAction(Intent.ACTION_MAIN);
        intent.removeExtra("session");
        intent.removeExtra("automation");
        setIntent(intent);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, with the same bar style for both bars.
        EdgeToEdgeHelper.enable(this,
                new BarStyle(new BarStyleCheck(10)),
                new BarStyle(new BarStyleCheck(10)));
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarContrastEnforced(false);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // From API 30 the layout always extends into the cutout area; older versions use the
        // short-edges mode.
        attributes.layoutInDisplayCutoutMode =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                        : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
        // On a fresh start with an idle updater, let the self-updater set itself up.
        if (savedInstanceState == null && Objects.equals(SelfUpdater.getUpdateState(), IdleState.INSTANCE)) {
            Context applicationContext = getApplicationContext();
            SelfUpdater.setupSync(applicationContext);
        }
        // On recreation savedInstanceState is non-null, and the intent was already handled and
        // cleared, so it is not handled again.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }

        MainScreenContent content = new MainScreenContent(this, 0);
        ContentSetter.setContent(this, new ComposableBlock(1211689622, true, content));

        // Get the activity's coroutine scope, creating and publishing it on first use.
        Lifecycle lifecycle = this.lifecycleRegistry;
        ScopeReference scopeRef = lifecycle.scopeRef;
        LifecycleJobObserver scope;
        outer:
        while (true) {
            // A scope that is already published is reused, so the loop ends at once.
            scope = (LifecycleJobObserver) scopeRef.ref.get();
            if (scope != null) {
                break;
            }
            // With no published scope, a new one is built from a supervisor job and the immediate
            // main dispatcher.
            CompletableJob supervisor = TaskFactory.supervisor();
            CoroutineContext scopeContext = LangUtils.combine(supervisor, MainDispatchers.current.getImmediate());
            scope = new LifecycleJobObserver(lifecycle, scopeContext);
            AtomicReference ref = (AtomicReference) scopeRef.ref;
            do {
                // Only the thread whose compareAndSet wins publishes its scope and launches its
                // start task. A loser sees a non-null reference, leaves the inner loop and reads
                // the winner's scope on the next pass.
                if (ref.compareAndSet(null, scope)) {
                    LaunchHelpers.launch(scope, MainDispatchers.current.getImmediate(), new MultiTaskContinuation(scope, null, 7), 2);
                    break outer;
                }
            } while (ref.get() == null);
        }
        // The context task runs in the scope obtained above.
        LaunchHelpers.launch(scope, null, new ContextTask(this, null, 15), 3);
    }

    @Override public final void onStart() {
        super.onStart();
        // The call resolves the view model before the static foreground flag is set.
        getViewModel();
        MainViewModel.setForeground(true);
        if (TsnetManager.running) {
            // The runnable is queued on the executor only while the manager reports it is running.
            TsnetManager.executor.execute(new QueuedRunnable(10));
        }
        Context applicationContext = getApplicationContext();
        UpdateState updateState = SelfUpdater.getUpdateState();
        // Install a staged update once the user has allowed package installs.
        if (updateState instanceof AwaitingPermissionState) {
            // When package installs have been allowed, the state moves to installing and the
            // staged update is installed; the return skips the ready check below.
            if (applicationContext.getPackageManager().canRequestPackageInstalls()) {
                SelfUpdater.setUpdateState(InstallingState.INSTANCE);
                SelfUpdater.installStaged(applicationContext);
                return;
            }
        }
        // A ready update whose installer has not been launched is started from the stored intent,
        // if there is one.
        if (updateState instanceof ReadyState && !((ReadyState) updateState).launched) {
            Intent installIntent = SelfUpdater.pendingInstallIntent;
            if (installIntent != null) {
                SelfUpdater.launchInstall(this, installIntent);
            }
        }
    }

    /**
     * Mirrors onStart: the view model is resolved before the foreground flag is cleared.
     */
    @Override public final void onStop() { getViewModel(); MainViewModel.setForeground(false); super.onStop(); }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs before handling, so getIntent returns this intent and sees the cleared
        // version after handleIntent.
        setIntent(intent);
        handleIntent(intent);
    }
}
