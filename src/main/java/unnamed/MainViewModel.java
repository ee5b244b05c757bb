package unnamed;

import android.app.Application;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.io.File;
import java.security.KeyStore;
import java.util.Objects;

/**
 * Holds the UI state flows and forwards connection work to the static ConnectionController.
 */
public final class MainViewModel extends ModifierBase implements Painter2 {
    public final Application app;
    public final MutableState sessionDetails;
    public final MutableState usageState;
    public final SkyRenderers store;
    public final BreathingSampler events;
    public final MutableState demoMode;
    public final MutableState statusState;
    public final MutableState pendingInput;
    public final MutableState dialog;
    public final MutableState pairRequest;
    public final MutableState selection;
    /** The session MainActivity was asked to show (OPEN_SESSION), or null. */
    public final MutableState selectedSession;
    /** The automation MainActivity was asked to show (OPEN_AUTOMATION), "" when the intent named none, or null. */
    public final MutableState selectedAutomation;
    public final CanvasNative log;
    /** The screens' name for dialog: the question shown before an act (ConfirmDialog), or null. */
    public final MutableState pendingConfirm;
    /** The message shown briefly at the bottom (showToast), or null once dismissed. */
    public final MutableState toast = new MutableState(null);
    /** The notice card shown on the home screen (postNotice), or null once dismissed. */
    public final MutableState notice = new MutableState(null);
    /** The link being paired (a ConnectingStatus's or a failure's, setStatus), which the home screen's pair dialog shows; null when none. */
    public final MutableState pendingPair = new MutableState(null);
    /** The pair dialog's status line: the computer connected to, or the problem (setStatus). */
    public final MutableState pairStatus = new MutableState(null);
    /** The screen that an intent asked for beside a session or automation (OPEN_GLASSES). */
    public final Navigator navigator = new Navigator();
    /** The device history event last handed in (ActionDispatcher4 kind 0), or null. */
    public final MutableState state = new MutableState(null);
    /** The flag ActionDispatcher4's last kind sets before it refreshes the controller (updateFlag). */
    public final MutableState flag = new MutableState(false);
    /** The connection controller this model forwards to (ActionDispatcher4's last kind refreshes it). */
    public final ConnectionController controller = ConnectionController.INSTANCE;
    public DemoBackend renderer;
    public kotlinx.coroutines.Job pairJob;
    public long nextId;
    
    public MainViewModel(final Application app) {
        this.app = app;
        this.store = new SkyRenderers();
        this.events = new BreathingSampler();
        this.log = new CanvasNative(24);
        final ConnectionController repo = ConnectionController.INSTANCE;
        repo.init(this.app);
        // Registers showToast as the controller's message callback. onCleared removes it only if
        // it still matches this model's reference.
        ConnectionController.backgroundFlag = new FunctionReferenceAdapter(1, this, MainViewModel.class, "showToast", "showToast(Ljava/lang/String;)V", 0, 0, 14);
        // Demo mode starts from the "demo" preference, which defaults to false. setDemoMode writes
        // it back.
        this.demoMode = AwakeUiKt.createMutableState(ConnectionController.getStore().prefs.getBoolean("demo", false));
        this.statusState = AwakeUiKt.createMutableState(null);
        this.pendingInput = AwakeUiKt.createMutableState(null);
        this.dialog = AwakeUiKt.createMutableState(null);
        this.pendingConfirm = this.dialog;
        this.sessionDetails = AwakeUiKt.createMutableState(null);
        this.usageState = AwakeUiKt.createMutableState(null);
        this.selection = AwakeUiKt.createMutableState(null);
        this.pairRequest = AwakeUiKt.createMutableState(null);
        this.selectedSession = AwakeUiKt.createMutableState(null);
        this.selectedAutomation = AwakeUiKt.createMutableState(null);
    }
    
    /**
     * updateService runs in both cases. The session checks and reconnects happen only when coming
     * to the foreground.
     */
    public static void setForeground(final boolean foreground) {
        final ConnectionController repo = ConnectionController.INSTANCE;
        ConnectionController.stoppedState.setValue(foreground);
        if (foreground) {
            ConnectionController.paused = false;
            ConnectionController.getNotifier().cancelAll();
        }
        final AgentSessionRepository session = ConnectionController.getSession();
        if (session != null && foreground) {
            session.updateUsageState();
            // When pausedFromNotification is set, the flag is cleared and the session reconnects with
            // retryCount reset to 0.
            if (session.pausedFromNotification) {
                session.pausedFromNotification = false;
                session.retryCount = 0;
                session.connect("the app is back");
            }
            else {
                if (session.state().state == ConnectionState.Offline || session.state().state == ConnectionState.Reconnecting) {
                    session.retryCount = 0;
                    if (!session.hasActiveNetwork()) {
                        session.connect("the app is back");
                    }
                }
                else if (session.state().state == ConnectionState.Connected && System.currentTimeMillis() - session.lastMessageAt > 30000L) {
                    session.retryCount = 0;
                    session.connect("the app is back and the socket was silent");
                }
                // Every key in the model cache is added to droppedIds each time this branch runs.
                session.droppedIds.addAll(session.getModelCache().keySet());
            }
        }
        ConnectionController.updateService();
    }
    
    @Override
    public final void onCleared() {
        if (Equality.areEqual(ConnectionController.backgroundFlag, new FunctionReferenceAdapter(1, this, MainViewModel.class, "showToast", "showToast(Ljava/lang/String;)V", 0, 0, 15))) {
            ConnectionController.backgroundFlag = null;
        }
    }
    
    public final void forgetDevice() {
        this.pairRequest.setValue(null);
        final ConnectionController repo = ConnectionController.INSTANCE;
        final AgentSessionRepository session = ConnectionController.getSession();
        if (session != null) {
            session.shutdown();
        }
        ConnectionController.sessionState.setValue(null);
        // The config is read before the preferences are cleared, so its controlUrl is still
        // available further down.
        final Pairing config = ConnectionController.getConfig();
        ConnectionController.getStore().prefs.edit().remove("baseUrl").remove("token").remove("macName").remove("macId").remove("deviceId")
                .remove("fingerprint").remove("lan").remove("lanPort").remove("tailnetName").remove("tailnetIp")
                .remove("tailnetUrl").remove("tailnetAccount").remove("controlUrl").remove("controlConfirmed").apply();
        ConnectionController.getApp().getApplicationContext().getSharedPreferences("hypernova.cert", 0).edit().clear().apply();
        // KeyStore errors are ignored so that forgetting continues even when the entry is already
        // gone.
        try {
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            instance.deleteEntry("hypernova-device");
        }
        catch (final Throwable t) {}
        final MutableState stateHolder = TsnetManager.stateHolder;
        TsnetManager.stop();
        String controlUrl;
        if (config != null) {
            controlUrl = config.controlUrl;
        }
        else {
            controlUrl = null;
        }
        if (controlUrl != null) {
            final Application application = ConnectionController.getApp();
            final String controlUrl2 = config.controlUrl;
            // Stops the tunnel a second time if it is still running for this control URL, before
            // its state directory is handed to the executor.
            if (TsnetManager.isRunningFor(controlUrl2)) {
                TsnetManager.stop();
            }
            final File file = TsnetManager.getStateDir(application, controlUrl2);
            TsnetManager.executor.execute(new FlushTask(file, 2));
        }
        ConnectionController.configState.setValue(null);
        ConnectionController.getNotifier().cancelAll();
        final MutableState platform = PlatformUtils.platform;
        // After unpairing, the platform returns to "darwin".
        PlatformUtils.setComputerPlatform(ConnectionController.getApp(), "darwin");
        ConnectionController.updateService();
        this.log.reset();
    }
    
    /**
     * Demo mode returns one DemoBackend, created on first use and reused afterwards. Otherwise
     * this returns the current session, which may be null.
     */
    public final ServiceRepository currentClient() {
        if ((Boolean) this.demoMode.getValue()) {
            DemoBackend renderer;
            if ((renderer = this.renderer) == null) {
                renderer = new DemoBackend(HypernovaUiUtils.getViewModelScope(this), Objects.requireNonNull(app.getResources()));
                this.renderer = renderer;
            }
            return renderer;
        }
        final ConnectionController repo = ConnectionController.INSTANCE;
        return ConnectionController.getSession();
    }
    
    /** The back end the screens act on: the demo one or the current session (currentClient). */
    public final ServiceRepository getService() {
        return currentClient();
    }

    /** MainActivity's name for currentClient: the back end a notification's action goes to. */
    public final ServiceRepository activeDevice() {
        return currentClient();
    }

    /** The controller's message callback: shows the message until dismissToast. */
    public final void showToast(final String message) {
        this.toast.setValue(message);
    }

    public final void dismissToast() {
        this.toast.setValue(null);
    }

    public final void postNotice(final Notice notice) {
        this.notice.setValue(notice);
    }

    public final void dismissNotice() {
        this.notice.setValue(null);
    }

    /** MainActivity's name for handlePairCode (a hypernova://pair link). */
    public final void handlePairLink(final String link) {
        handlePairCode(link);
    }

    public final void handlePairCode(final String s) {
        final PairLink parse = PairLinkParser.parse(s);
        // Input that does not parse sets a FailedResult status, and nothing else happens.
        if (parse == null) {
            this.setStatus(new FailedResult(null, null, null, null, 0));
            return;
        }
        final ConnectionController repo = ConnectionController.INSTANCE;
        final Pairing config = ConnectionController.getConfig();
        if (config != null) {
            final String macName = config.macName;
            // Ask before replacing an existing pairing with a different machine.
            if (LineMeasurement.wouldReplace(config, parse)) {
                final Object[] args = { macName, parse.macName };
                final Context app = this.app;
                final String string = app.getString(R.string.pair_replace_q, args);
                string.getClass();
                final String string2 = app.getString(R.string.pair_replace_body, macName);
                string2.getClass();
                final String string3 = app.getString(R.string.pair_replace);
                string3.getClass();
                // The switch runs only after the user confirms, through SwitchTask2 with the
                // parsed link.
                this.dialog.setValue(new ConfirmDialog(string, string2, string3, true, new SessionInfo2(15, this, parse)));
                return;
            }
        }
        this.connectTo(parse);
    }
    
    public final void connectTo(final PairLink pairLink) {
        pairLink.getClass();
        final kotlinx.coroutines.Job pairJob = this.pairJob;
        // Cancels any earlier pairing attempt so that only one runs at a time.
        if (pairJob != null) {
            pairJob.cancel(null);
        }
        this.setStatus(new ConnectingStatus(pairLink));
        this.pairJob = AudioDispatcher.launch(HypernovaUiUtils.getViewModelScope(this), null, new MultiStepCoroutine(this, pairLink, null, 18), 3);
    }
    
    public final void setSelection(final SelectionValue selectionValue) {
        this.selection.setValue(selectionValue);
    }
    
    public final void setStatus(final LinkFailure linkFailure) {
        this.statusState.setValue(linkFailure);
        final PairLink link = linkFailure instanceof ConnectingStatus ? ((ConnectingStatus) linkFailure).link
                : linkFailure instanceof FailedResult ? ((FailedResult) linkFailure).link : null;
        this.pendingPair.setValue(link);
        this.pairStatus.setValue(linkFailure instanceof ConnectingStatus ? app.getString(R.string.connecting_to, link.macName)
                : linkFailure instanceof FailedResult ? AppHelpers.getProblemMessage(app.getResources(), ((FailedResult) linkFailure).problem) : null);
    }

    /** The home screen's link prompt hands a pasted link here (handlePairCode). */
    public final void handleLink(final String link) {
        handlePairCode(link);
    }

    /** The pair dialog's "try again": the link once more (connectTo). */
    public final void pair(final PairLink pairLink) {
        connectTo(pairLink);
    }

    /** The pair dialog's back: the attempt stops and the prompt comes back. */
    public final void closePairFlow() {
        if (this.pairJob != null) {
            this.pairJob.cancel(null);
        }
        this.setStatus(null);
    }

    /** The pair dialog's tailnet step: the phone's tailnet node starts on the link's control server. */
    public final void confirmControl(final PairLink pairLink) {
        TsnetManager.start(this.app, pairLink.tailnetUrl);
    }

    /** The pairing banner's clear: the computer is forgotten (forgetDevice). */
    public final void clearPairing() {
        forgetDevice();
    }
    
    public final void submitInput(final String s) {
        s.getClass();
        // Post-increment gives each input a distinct, increasing id, starting at 0.
        final PromptInput promptInput = new PromptInput(s, this.nextId++);
        this.pendingInput.setValue(promptInput);
        AudioDispatcher.launch(HypernovaUiUtils.getViewModelScope(this), null, new SuspendTaskContinuation(this, promptInput, null, 25), 3);
    }
    
    public final void updateFlag(final Boolean value) {
        this.flag.setValue(value);
    }

    public final void setDemoMode(final boolean enabled) {
        this.demoMode.setValue(enabled);
        final ConnectionController repo = ConnectionController.INSTANCE;
        // apply() persists the flag asynchronously. The in-memory state is already updated.
        ConnectionController.getStore().prefs.edit().putBoolean("demo", enabled).apply();
    }

    /** postNotice under the name a notice's collector (ChangeCollector kind 1) shows it by. */
    public final void handleEvent(final Notice notice) {
        postNotice(notice);
    }
}
