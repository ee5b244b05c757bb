package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ButtonSpec;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.ConnectionController;
import unnamed.IdleState;
import unnamed.ReleasedState;
import unnamed.ServiceHolder;
import unnamed.VoiceInputKt;

/**
 * In a session's chat, a tap on the composer's microphone starts a dictation through the device's recognizer,
 * and the text it hears lands in the draft; the chat's voice panel shows while one runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceInputTest {
    private static final String SNAPSHOT = "{\"mac\":{\"id\":\"mac1\",\"name\":\"Test computer\"},\"sessions\":[{\"id\":\"ses_1\","
            + "\"title\":\"Fix the build\",\"cwd\":\"~/app\",\"origin\":\"hypernova\",\"state\":\"idle\",\"agent\":\"claude\","
            + "\"permissionMode\":\"default\",\"createdAt\":1,\"lastActivityAt\":2,\"pendingApprovalIds\":[],\"queued\":0,\"todos\":[]}],"
            + "\"approvals\":[],\"projects\":[]}";

    @Test
    public void aTapOnTheMicrophoneDictatesIntoTheDraft() throws Exception {
        dictate(heard -> {
            ArrayList<String> results = new ArrayList<>();
            results.add("hello from the microphone");
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results);
        }, "hello from the microphone");
    }

    /** A dictation that hears nothing leaves the draft as it was and says so in the voice status row (renderBanner). */
    @Test
    public void aDictationThatHearsNothingSaysSoOverTheComposer() throws Exception {
        dictate(null, RuntimeEnvironment.getApplication().getString(R.string.voice_nothing));
    }

    /** Dictates in ses_1's chat: the recognizer hears what fill puts in its results, or, with no fill, finds no match. */
    private void dictate(java.util.function.Consumer<Bundle> fill, String shown) throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(SNAPSHOT);
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1")).setup();
            View window = controller.get().getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            // The microphone ends the composer's row, level with the empty draft's placeholder.
            DrawnText.tap(window, 1020, DrawnText.at(window, "Message")[1] - 10);
            if (fill != null) {
                Bundle heard = new Bundle();
                fill.accept(heard);
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
            } else {
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
            }
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(DrawnText.shown(window).keySet().toString(), DrawnText.shown(window).getOrDefault(shown, -1f) > 0);
            // Ended as the system ends it, so that the app is not left in the foreground for the next test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * The chat's voice panel (VoiceInputKt.pulseBackground) while a hands-free dictation runs: its pill is drawn over the
     * glow with its Done, and once the dictation is cancelled it leaves by its default exit.
     */
    @Test
    public void theVoicePanelShowsWhileADictationRunsAndLeavesWhenItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceHolder voice = new ServiceHolder(null, ButtonSpec.DEFAULT.create(activity), CoroutineScopeKt.MainScope());
        voice.stateHolder.setValue(ReleasedState.INSTANCE);
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent((composer, changed) -> {
            VoiceInputKt.pulseBackground(voice, null, 0, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        String done = activity.getString(R.string.voice_done);
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(host, 1080, 600).containsKey(done)));
        voice.stateHolder.setValue(IdleState.INSTANCE);
        assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(host, 1080, 600).containsKey(done)));
    }
}
