package com.pelritra.hypernova;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ConnectionController;
import unnamed.Formatter2;
import unnamed.ServiceRepositorySuspendKt;

/**
 * Paired with the stand-in computer, the home's Stats opens the stats screen, which shows the computer's counts
 * for the range shown (a week at first); a tap on the range picks the next (a month), whose span the computer counts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsPageTest {
    @Test
    public void statsOpenFromTheHomeAndShowTheRangePicked() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            // The home narrowed to the project (the sky's ring) before the stats open.
            DrawnText.tap(window, "APP");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("app · 1")));
            DrawnText.tap(window, "Stats");
            // The week's counts: the one session started on the computer.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("SESSIONS")));
            Map<String, Float> week = DrawnText.shown(window);
            assertTrue(week.containsKey("Week"));
            assertTrue(week.toString(), week.containsKey("1") && week.containsKey("1 session") && week.get("app") > week.get("PROJECTS"));
            // Each figure stands over its label (the sections are columns).
            assertTrue(week.toString(), week.get("SESSIONS") > week.get("1"));
            String weekSpan = span(week);
            // A prompt from the phone: the prompts card's breakdown has its phone row and leaves out the glasses and voice ones.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ServiceRepositorySuspendKt.sendPrompt(ConnectionController.getSession(), id, "Run the tests", continuation));
            DrawnText.tap(window, "Week");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Month") && DrawnText.shown(window).containsKey("From the phone")));
            Map<String, Float> month = DrawnText.shown(window);
            assertNotEquals(weekSpan, span(month));
            assertTrue(month.containsKey("1 session"));
            // Back leaves the stats as their own Back does: the home again, still narrowed to the project.
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("app · 1")));
            controller.pause().stop().destroy();
        }
    }

    /**
     * In the demo, a day's record says its Claude time and its tokens (the busiest day's "7h 43m, 837M tokens"), and the
     * week shown ends today (the demo's days come newest first, as the screen reads them).
     */
    @Test
    public void aDaySaysItsClaudeTimeAndTokens() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().setDemoMode(true);
        try {
            View window = activity.getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Stats")));
            // The demo's usage is its account's own figures, not usage still awaited.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 8000).containsKey("Official figures")));
            DrawnText.tap(window, "Stats");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 8000).containsKey("Busiest day")));
            Map<String, Float> texts = DrawnText.shown(window, 1080, 8000);
            assertTrue(texts.toString(), texts.keySet().stream().anyMatch(t -> t.matches("\\d+h \\d+m, [\\d.]+[KMB]? tokens")));
            assertTrue(texts.toString(), span(texts).endsWith(" to " + Formatter2.longFormat.format(LocalDate.now())));
        } finally {
            activity.getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /** The subtitle's span ("Dec 10 to Dec 16, 2026"). */
    private static String span(Map<String, Float> texts) {
        return texts.keySet().stream().filter(t -> t.contains(" to ")).findFirst().orElse(null);
    }
}
