/*
 * Runs one of many UI actions when invoked, chosen by kind, and each action reads its inputs from
 * five untyped slots (first, second, third, text, fourth). The constructors fill the slots in
 * different orders, and invoke casts each slot back to the type its case expects. A kind must
 * therefore be paired with a constructor whose slot order matches those casts. Most cases update
 * Compose state, show a message through a Mapper2 callback, or launch a coroutine block on the
 * given scope through AudioDispatcher. Every case returns the Unit singleton.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelritra.hypernova.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ActionRunner2 implements Provider2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object text;
    public final Object third;
    public final Object fourth;

    /**
     * Slot order for kinds whose scope and repository come first, with the string stored in text.
     */
    public ActionRunner2(CoroutineScope scope, ServiceRepository repository, String text, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = repository;
        this.text = text;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Generic slot order; the text argument is the fourth parameter here, not the third.
     */
    public ActionRunner2(Object first, Object second, Object third, Object text, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.fourth = fourth;
    }

    /**
     * Puts the FunctionBase in the third slot and the string in text.
     */
    public ActionRunner2(Object first, String text, Object second, FunctionBase functionBase, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = functionBase;
        this.fourth = fourth;
    }

    /**
     * Takes the string first; callers pick among these constructors by where their argument types
     * fall.
     */
    public ActionRunner2(String text, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The only constructor with a fixed kind: it always builds kind 2, with the auth service in
     * third and the auth data in text to match case 2's casts.
     */
    public ActionRunner2(CoroutineScope scope, AuthService authService, Automation authData, Provider2 settings, Mapper2 onSettingsChange) {
        this.kind = 2;
        this.first = scope;
        this.third = authService;
        this.text = authData;
        this.second = settings;
        this.fourth = onSettingsChange;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object fourth = this.fourth;
        Object text = this.text;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The cases are not in kind order, so find a kind by its label rather than its position.
        switch (kind) {
            case 0:
                ((PopupHost) first).open((Provider2) second, (PopupContent) third, (String) text, (MeasureScope) fourth);
                return unitSingleton;
            case 6:
                ServiceRepository serviceRepository2 = (ServiceRepository) first;
                LoginState loginState = (LoginState) second;
                // Passes the scope, state and callback to launchAction, together with a new
                // coroutine built from the repository and the login state.
                StatusUi.launchAction((CoroutineScope) third, (MutableState) text, (Mapper2) fourth, new ActionModeCoroutine(serviceRepository2, loginState, null, 3));
                return unitSingleton;
            case 7:
                MutableState mutableState4 = (MutableState) first;
                FloatRef floatRef = (FloatRef) second;
                FloatRef floatRef2 = (FloatRef) third;
                MutableState mutableState5 = (MutableState) text;
                RevisionCounter revisionCounter = (RevisionCounter) fourth;
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    // Adds the second value divided by the counter's float value to the first. For
                    // example, 0.9 + 0.2 / 2.0 = 1.0 reaches the threshold and reports exactly 1.0
                    // through the callback held in the state. Nothing happens while the flag state
                    // is false.
                    float f = floatRef.value + (floatRef2.value / revisionCounter.floatValue());
                    TextStyle2 labelStyle = StatusUi.labelStyle;
                    if (f >= 0.995f) {
                        ((Mapper2) mutableState5.getValue()).map(Float.valueOf(1.0f));
                    }
                }
                return unitSingleton;
            case 1:
                Context context = (Context) first;
                LauncherBridge launcherBridge = (LauncherBridge) second;
                Mapper2 mapper2 = (Mapper2) third;
                String failText = (String) text;
                MutableState mutableState = (MutableState) fourth;
                // Photos go into a "camera" subfolder of the app cache, which mkdirs creates if
                // missing. listFiles returns null if the directory cannot be read, and that skips
                // cleanup.
                File file = new File(context.getCacheDir(), "camera");
                file.mkdirs();
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // Stale files are collected first and deleted in a second pass rather than
                    // during the scan.
                    ArrayList<File> arrayList = new ArrayList<>();
                    for (File file2 : listFiles) {
                        // cached photos older than a day are removed
                        if (System.currentTimeMillis() - file2.lastModified() > 86400000) {
                            arrayList.add(file2);
                        }
                    }
                    for (File file3 : arrayList) {
                        file3.delete();
                    }
                }
                // Locale.ROOT keeps the timestamp digits independent of the device language; two
                // captures in the same second get the same name.
                File file4 = new File(file, ComposeUtils.concatThreeStrings("IMG_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()), ".jpg"));
                // The authority is the package name plus ".files", which must match a FileProvider
                // declared for this app or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file4);
                // The URI is stored before the launch. If no activity can handle it, the state is
                // cleared back to null and failText goes to the callback.
                mutableState.setValue(uri);
                try {
                    launcherBridge.launch(uri);
                } catch (ActivityNotFoundException e) {
                    mutableState.setValue(null);
                    mapper2.map(failText);
                }
                return unitSingleton;
            case 3:
                String failText2 = (String) text;
                MutableState mutableState2 = (MutableState) first;
                PromptAction promptAction = (PromptAction) second;
                Mapper2 mapper22 = (Mapper2) third;
                MutableState mutableState3 = (MutableState) fourth;
                // Clears the first state before running the prompt with the remaining inputs.
                mutableState2.setValue(null);
                AutomationScreens.runPrompt(promptAction, mapper22, mutableState3, failText2);
                return unitSingleton;
            case 4:
                String limitText = (String) text;
                Mapper2 mapper23 = (Mapper2) first;
                ComposeDefaults composeDefaults = (ComposeDefaults) second;
                // The chosen limit is delivered through a BoundCallback that combines the mapper
                // and the defaults object.
                AutomationScreens.pickLimit((MutableState) third, (MutableState) fourth, limitText, new BoundCallback(mapper23, composeDefaults, 13));
                return unitSingleton;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                AuthService authService = (AuthService) third;
                Automation authData = (Automation) text;
                Provider2 provider2 = (Provider2) second;
                Mapper2 onSettingsChange = (Mapper2) fourth;
                // Like kinds 5, 10 and 15, this case only starts a coroutine; the work and any
                // reporting happen inside the launched block.
                AudioDispatcher.launch(coroutineScope2, null, new LaunchBlock(authService, authData, provider2, onSettingsChange, null, 4), 3);
                return unitSingleton;
            case 5:
                CoroutineScope coroutineScope22 = (CoroutineScope) first;
                ServiceRepository serviceRepository = (ServiceRepository) second;
                String path = (String) text;
                TextTarget textTarget = (TextTarget) third;
                Mapper2 mapper24 = (Mapper2) fourth;
                AudioDispatcher.launch(coroutineScope22, null, new LaunchBlock((Object) serviceRepository, (Object) path, (Object) textTarget, mapper24, (Continuation) null, 9), 3);
                return unitSingleton;
            case 10:
                CoroutineScope coroutineScope24 = (CoroutineScope) first;
                ServiceRepository serviceRepository4 = (ServiceRepository) second;
                String path3 = (String) text;
                ThemeTokens themeTokens = (ThemeTokens) third;
                Mapper2 mapper26 = (Mapper2) fourth;
                AudioDispatcher.launch(coroutineScope24, null, new PathLaunchBlock(serviceRepository4, path3, themeTokens, mapper26, null, 0), 3);
                return unitSingleton;
            case 14:
                CoroutineScope coroutineScope25 = (CoroutineScope) first;
                MutableState mutableState10 = (MutableState) second;
                ServiceRepository serviceRepository5 = (ServiceRepository) third;
                Mapper2 mapper210 = (Mapper2) text;
                Resources resources4 = (Resources) fourth;
                // The flag acts as a busy guard: a second invoke while it is true launches
                // nothing. The same state is also handed to the block.
                if (!((Boolean) mutableState10.getValue()).booleanValue()) {
                    mutableState10.setValue(Boolean.TRUE);
                    AudioDispatcher.launch(coroutineScope25, null, new LaunchBlock(serviceRepository5, mapper210, resources4, mutableState10, null, 19), 3);
                }
                return unitSingleton;
            case 15:
                CoroutineScope coroutineScope26 = (CoroutineScope) first;
                ServiceRepository serviceRepository6 = (ServiceRepository) second;
                String path4 = (String) text;
                Mapper2 mapper211 = (Mapper2) third;
                Context context3 = (Context) fourth;
                AudioDispatcher.launch(coroutineScope26, null, new LaunchBlock(serviceRepository6, path4, mapper211, context3, null, 20), 3);
                return unitSingleton;
            case 8:
                ServiceRepository serviceRepository3 = (ServiceRepository) first;
                String path2 = (String) text;
                TextTarget textTarget2 = (TextTarget) second;
                Mapper2 mapper25 = (Mapper2) third;
                Resources resources = (Resources) fourth;
                // Opens the path only if the repository still returns something for it; otherwise
                // the au_transcript_gone message goes to the callback.
                if (serviceRepository3.lookup(path2) != null) {
                    textTarget2.open(path2);
                } else {
                    String string = resources.getString(R.string.au_transcript_gone);
                    mapper25.map(string);
                }
                return unitSingleton;
            case 11:
                Context context2 = (Context) first;
                Mapper2 mapper27 = (Mapper2) second;
                Resources resources2 = (Resources) third;
                MutableState mutableState8 = (MutableState) text;
                MutableState mutableState9 = (MutableState) fourth;
                // The counter is incremented before the check, so the seventh call sees 7. Setting
                // the flag alongside the preference stops later calls from counting. The
                // preference goes to "hypernova" in private mode through apply, which writes in
                // the background.
                if (!((Boolean) mutableState8.getValue()).booleanValue()) {
                    mutableState9.setValue(Integer.valueOf(((Number) mutableState9.getValue()).intValue() + 1));
                    // the seventh tap unlocks the testing tools
                    if (((Number) mutableState9.getValue()).intValue() >= 7) {
                        mutableState8.setValue(Boolean.TRUE);
                        context2.getSharedPreferences("hypernova", 0).edit().putBoolean("testingTools", true).apply();
                        String string2 = resources2.getString(R.string.st_checklist_unlocked);
                        mapper27.map(string2);
                    }
                }
                return unitSingleton;
            case 12:
                Mapper2 mapper28 = (Mapper2) first;
                Resources resources3 = (Resources) second;
                AgentSessionRepository agentSessionRepository = (AgentSessionRepository) third;
                MainViewModel painter2 = (MainViewModel) text;
                Mapper2 mapper29 = (Mapper2) fourth;
                // The title is formatted with the device's macName, and requireNonNull turns a
                // null string into an immediate NullPointerException.
                String string3 = Objects.requireNonNull(resources3.getString(R.string.forget_q, agentSessionRepository.device().macName));
                String string4 = Objects.requireNonNull(resources3.getString(R.string.forget_body));
                String string5 = Objects.requireNonNull(resources3.getString(R.string.forget));
                // The dialog goes to the callback with an ActionTask2 built from the view model,
                // the second callback and the resources.
                mapper28.map(new ConfirmDialog(string3, string4, string5, true, new ActionTask2(painter2, mapper29, resources3, 1)));
                return unitSingleton;
            case 13:
                PlayInfo playInfo = (PlayInfo) first;
                String spokenText = (String) text;
                String voiceKey = (String) second;
                SessionInfo2 switchTask2 = (SessionInfo2) third;
                SpeechPlayerToggle speechPlayerToggle = (SpeechPlayerToggle) fourth;
                // Only one speech playback is tracked at a time: any previous tracker is stopped
                // with reason "replaced" before the new one is stored in the shared static field.
                AudioPlaybackTracker audioPlaybackTracker = UiThreadHelper.listener;
                if (audioPlaybackTracker != null) {
                    audioPlaybackTracker.stop("replaced");
                }
                AudioPlaybackTracker audioPlaybackTracker2 = new AudioPlaybackTracker(playInfo, voiceKey, switchTask2, speechPlayerToggle);
                UiThreadHelper.listener = audioPlaybackTracker2;
                // Publishes the new session with its flag false before the speaking thread starts.
                UiThreadHelper.stateFlow.setValue(new SessionData(playInfo, spokenText, false));
                Thread thread = new Thread(new SpeakTask(audioPlaybackTracker2, 2), "hypernova-speaking");
                // As a daemon thread, it does not keep the process alive on its own.
                thread.setDaemon(true);
                thread.start();
                return unitSingleton;
            case 9:
                CoroutineScope coroutineScope23 = (CoroutineScope) first;
                MutableState mutableState6 = (MutableState) second;
                RequestParams requestParams = (RequestParams) third;
                MotionPrefs motionPrefs = (MotionPrefs) text;
                MutableState mutableState7 = (MutableState) fourth;
                // Marks the second state true before launching; the block receives the request,
                // the preferences and the fourth state.
                StateHelpers.setBoolean(mutableState6, true);
                AudioDispatcher.launch(coroutineScope23, null, new StateLaunchBlock(requestParams, motionPrefs, mutableState7, null, 7), 3);
                return unitSingleton;
            case 16:
                // Joins the first text, the trigger summary, the second string and the trigger
                // details with newlines and drops empty parts. For example, "A", "", "B", ""
                // becomes "A\nB".
                String[] strArr = new String[4];
                strArr[0] = (String) text;
                WebhookTrigger webhookTrigger = (WebhookTrigger) first;
                strArr[1] = webhookTrigger.summary;
                strArr[2] = (String) second;
                strArr[3] = webhookTrigger.details;
                Iterable<String> parts = ListUtils.asList(strArr);
                ArrayList arrayList = new ArrayList();
                for (String part : parts) {
                    if (part.length() > 0) {
                        arrayList.add(part);
                    }
                }
                TextActions.copyText((Context) third, (Mapper2) fourth, CollectionUtils.joinToString(arrayList, "\n", null, null, null, 62), true);
                return unitSingleton;
            default:
                Class cls = (Class) first;
                UpdateState updateState = (UpdateState) second;
                Context context4 = (Context) third;
                ScaleState scaleState = (ScaleState) text;
                MutableState mutableState11 = (MutableState) fourth;
                // A scale below -40 stores the class in the state, and when the update state is a
                // failure it also asks SelfUpdater to refresh. The scale is reset to 0 afterwards
                // whether or not it passed the threshold.
                float offset = scaleState.getScale();
                if (offset < -40.0f) {
                    mutableState11.setValue(cls);
                    if (updateState instanceof FailedState) {
                        MutableState hiddenSessionsFlow = SelfUpdater.state;
                        SelfUpdater.refresh(context4);
                    }
                }
                scaleState.setScale(0.0f);
                return unitSingleton;
        }
    }
}
