package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import unnamed.SessionPhase;

/**
 * The home's history tab (ActivityListBuilder): paired with the stand-in computer, on which one of two sessions ends while the
 * app shows it (it leaves the sessions tab), a tap on History lists the ended one under today's header, without the one that
 * runs; a tap on it opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTabTest {
    @Test
    public void theHistoryListsTheSessionsThatEndedUnderTheirDay() throws Exception {
        try (StandInComputer computer = new StandInComputer("site")) {
            computer.command("new ~/app Fix the build", "Started session (\\S+)");
            String docs = computer.command("new ~/site Write the docs", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSessions().size() == 2));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(DrawnText.shown(window).containsKey("Write the docs"));
            // The session ends on the computer while the app shows it: it leaves the sessions tab.
            computer.command("end " + docs, "Ended (\\S+)");
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Write the docs")));
            assertEquals(SessionPhase.Ended, ConnectionController.getSession().getSession(docs).phase);
            assertTrue(DrawnText.shown(window).containsKey("Fix the build"));
            DrawnText.tap(window, controller.get().getString(R.string.history));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Write the docs")));
            Map<String, Float> texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.get("TODAY") < texts.get("Write the docs"));
            assertFalse(texts.containsKey("Fix the build"));

            DrawnText.tap(window, "Write the docs");
            assertEquals(docs, controller.get().getViewModel().selectedSession.getValue());
            controller.pause().stop().destroy();
        }
    }
}
