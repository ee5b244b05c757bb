package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import unnamed.ConnectionState;
import unnamed.Notice;
import unnamed.NotificationKind;

/**
 * Paired with the stand-in computer (stubs/daemon), which has two sessions in two projects, the launcher opens on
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
            // On a screen 320 dp wide each tab's label stays on one line (HomeParts.TabRow), the last one too.
            assertTrue(DrawnText.shown(window, 320, 640).containsKey(controller.get().getString(R.string.settings)));
            assertTrue(texts.get("app") < texts.get("Fix the build"));
            assertTrue(texts.get("site") < texts.get("Write the docs"));
            // The sky panel (SkyStatusUi.SkyPanel): its ring HUD's idle text while the plan names no window in force.
            assertTrue(texts.containsKey(controller.get().getString(R.string.sun_unknown)));
            // The ambient clock (ContentRenderer3 over the screens) moves the sky's times while frames come.
            assertTrue(TestComputer.runUntil(() -> controller.get().getViewModel().events.elapsedSeconds > 0));

            // An ask raised while the home shows (a session event on the live socket) reaches the sessions' header.
            computer.command("ask " + docs + " Bash ls", "Raised approval (\\S+)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("1 needs you")));

            // The tab header (ScreenContentLambda 1): a new session on the sessions tab; another tab hides the sessions.
            assertTrue(texts.containsKey(controller.get().getString(R.string.new_session)));
            DrawnText.tap(window, controller.get().getString(R.string.history));
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Fix the build")));
            DrawnText.tap(window, "Sessions");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Fix the build")));
            texts = DrawnText.shown(window);
            // Paired, the app asks for the notification permission (MainActivity.askNotifications, through its content lambda).
            assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);

            // A tap on the link's state opens its details (StatusUi.ServiceStatus); a tap on the scrim beside them hides them.
            DrawnText.tap(window, "Test computer");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.close))));
            DrawnText.tap(window, 200, texts.get("Write the docs") - 10);
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey(controller.get().getString(R.string.close))));
            assertEquals(null, controller.get().getViewModel().selectedSession.getValue());
            DrawnText.tap(window, 200, texts.get("Write the docs") - 10);
            assertEquals(docs, controller.get().getViewModel().selectedSession.getValue());
            // The chat's composer field, once the next frames have come.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // Ended as the system ends it, so that the app is not left in the foreground for the next test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * The sky's ring (ProgressRingHud's items): a project each, with its sessions round it; a tap on one narrows the home
     * to its project (the filter row, the project's folder to browse), and Show all widens it again.
     */
    @Test
    public void aProjectOfTheSkysRingNarrowsTheHomeToItAndShowAllWidensIt() throws Exception {
        try (StandInComputer computer = new StandInComputer("site")) {
            computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("new ~/app Write the docs", "Started session (\\S+)");
            String links = computer.command("new ~/site Check the links", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(links) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            Map<String, Float> texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.containsKey("APP") && texts.containsKey("SITE"));
            DrawnText.tap(window, "APP");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("app \u00b7 2")));
            texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.containsKey("Fix the build") && !texts.containsKey("Check the links"));
            DrawnText.tap(window, controller.get().getString(R.string.show_all));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Check the links")));
            controller.pause().stop().destroy();
        }
    }

    /** A computer that refuses the phone's token (401): the home shows its banner, and its Forget ends the pairing. */
    @Test
    public void aComputerThatRefusesThePhoneShowsItsBannerAndForgetEndsThePairing() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.server.createContext("/v1/snapshot", exchange -> {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
            });
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().state().state == ConnectionState.Unpaired));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            Map<String, Float> texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.containsKey("Test computer") && texts.containsKey(controller.get().getString(R.string.problem_unpaired)));
            DrawnText.tap(window, controller.get().getString(R.string.forget));
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getConfig() == null));
            controller.pause().stop().destroy();
        }
    }

    /** A notice on the home (the first commit's card, ScreenContentLambda 0) shows its kind and title; a swipe dismisses it. */
    @Test
    public void aNoticeShowsOnTheHomeAndASwipeDismissesIt() {
        ShadowChoreographer.setPaused(true);
        TestComputer.noteActivities();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().postNotice(new Notice("n1", NotificationKind.Finished, "ses_1", "Fix the build", "All tests pass.", null));
        View window = activity.getWindow().getDecorView();
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("FINISHED")));
        float[] title = DrawnText.at(window, "Fix the build");
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, title[1], 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, 100 + step * 80, title[1], 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 900, title[1], 0));
        assertTrue(TestComputer.runUntil(() -> activity.getViewModel().notice.getValue() == null));
        // Dismissed, not tapped: a tap would open the notice's session.
        assertEquals(null, activity.getViewModel().selectedSession.getValue());
        controller.pause().stop().destroy();
    }
}
