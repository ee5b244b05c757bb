package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * Job 12: paired with the stand-in computer (stubs/daemon), which has two sessions in two projects, the launcher opens on
 * the home screen that PairingScreen composes: the top bars, the link's state, and the sessions grouped by project; a tap on
 * a session opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    @Test
    public void theHomeShowsTheSessionsByProjectAndATapOpensOne() throws Exception {
        try (StandInComputer computer = new StandInComputer("site")) {
            computer.command("new ~/app Fix the build", "Started session (\\S+)");
            String docs = computer.command("new ~/site Write the docs", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(docs) != null
                    && ConnectionController.getSession().getSessions().size() == 2));
            // Frames come as the clock moves (the chat's list follows its tail each frame), not at once.
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            Map<String, Float> texts = DrawnText.shown(window);
            // The top bars' title, the link's state (the computer connected to), the tabs, and each project over its session.
            assertTrue(texts.keySet().toString(), texts.containsKey("hypernova") && texts.containsKey("Test computer") && texts.containsKey("Sessions"));
            assertTrue(texts.get("app") < texts.get("Fix the build"));
            assertTrue(texts.get("site") < texts.get("Write the docs"));

            DrawnText.tap(window, 200, texts.get("Write the docs") - 10);
            assertEquals(docs, controller.get().getViewModel().selectedSession.getValue());
            // The chat's composer field, once the next frames have come.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // Ended as the system ends it, so that the app is not left in the foreground for the next test.
            controller.pause().stop().destroy();
        }
    }
}
