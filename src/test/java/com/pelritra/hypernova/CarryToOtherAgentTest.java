package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConnectionController;
import unnamed.ServiceRepository;
import unnamed.ServiceRepositorySuspendKt;

/**
 * From a Claude session's chat, its mode panel's Switch to Codex opens the carry sheet; Switch with all the
 * history makes the computer start a Codex session holding it, and the app shows that session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarryToOtherAgentTest {
    /** Runs the main looper until the window draws text, with the app's other threads going on meanwhile. */
    private static boolean awaitDrawn(View window, String text) {
        return TestComputer.runUntil(() -> DrawnText.at(window, text) != null);
    }

    @Test
    public void aCarryStartsTheOtherAgentsSessionWithTheHistory() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            ServiceRepository service = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> service.getSession(id) != null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(service, id, "Run the tests", continuation));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The session's state opens its mode panel, under which the switch is.
            assertTrue(awaitDrawn(window, "IDLE"));
            DrawnText.tap(window, "IDLE");
            assertTrue(awaitDrawn(window, "Switch to Codex"));
            DrawnText.tap(window, "Switch to Codex");
            assertTrue(awaitDrawn(window, "All history"));
            DrawnText.tap(window, "All history");
            // Switch waits until the history is read: the prompt sent is its one message.
            assertTrue(awaitDrawn(window, "1 message"));
            // The history's size against the limit.
            assertTrue(awaitDrawn(window, "0 KB of 100 KB"));
            DrawnText.tap(window, "Switch");
            String carried = computer.awaitPrinted("Carried " + id + " to codex session (\\S+): history of 1 lines");
            // The sheet closes and the new session's chat shows, holding the history.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(carried) != null));
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "CARRY OVER") == null
                    && DrawnText.at(window, "You: Run the tests") != null));
            controller.pause().stop().destroy();
        }
    }

    /** With the computer's Codex models, the carry sheet's model chip lists them, and the carry asks for the one picked. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theCarrySheetListsTheComputersCodexModels() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            java.nio.file.Files.createDirectories(computer.home.resolve(".codex"));
            java.nio.file.Files.writeString(computer.home.resolve(".codex/config.toml"), "model = \"gpt-5-codex\"\nmodel_reasoning_effort = \"high\"\n");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            ServiceRepository service = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> service.getSession(id) != null && service.getModels().size() == 1));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "IDLE");
            // The mode panel has opened whole: its carry chip stands under the model row.
            assertTrue(awaitDrawn(window, "Switch to Codex"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            DrawnText.tap(window, "Switch to Codex");
            DrawnText.tap(window, "Default model");
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            DrawnText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "gpt-5-codex");
            // The model picked and its default effort, as the computer lists them.
            assertTrue(awaitDrawn(window, "gpt-5-codex") && awaitDrawn(window, "HIGH"));
            DrawnText.tap(window, "Switch");
            String carried = computer.awaitPrinted("Carried " + id + " to codex session (ses_\\w+)");
            String made = computer.call("GET", "/v1/sessions/" + carried, null);
            assertTrue(made, made.contains("\"model\":\"gpt-5-codex\""));
            controller.pause().stop().destroy();
        }
    }
}
