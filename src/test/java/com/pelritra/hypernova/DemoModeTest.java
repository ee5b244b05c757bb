/*
 * Robolectric tests that run MainActivity with demo mode switched on through its MainViewModel,
 * then check the demo's sessions, tour and screens. Each test pauses the Choreographer, builds the
 * activity and turns demo mode on before anything else. It then reads or drives the DemoBackend
 * directly, and taps what the window draws through DrawnText. It waits on TestComputer.runUntil
 * until the expected state or text appears. Every test switches demo mode off and destroys its
 * activities in a finally block, because the setting carries to the next activity start, as the
 * first test shows.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import unnamed.ActivityState;
import unnamed.DemoBackend;
import unnamed.MainViewModel;

/** Demo mode (MainViewModel.setDemoMode, the settings' demo switch) puts the screens on the demo's sessions, also at the next start. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
    @Test
    public void demoModeServesTheDemoSessions() {
        // Frames don't run on their own; the window is measured, laid out and drawn only when
        // DrawnText draws it for a lookup.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = first.get().getViewModel();
        // The switch comes after setup, so the view model's service from here on is the
        // DemoBackend, which the casts below rely on.
        viewModel.setDemoMode(true);
        ActivityController<MainActivity> next = null;
        try {
            assertFalse(((DemoBackend) viewModel.getService()).getSessions().isEmpty());
            // A second activity built while demo mode is on gets a fresh view model, and its
            // service must also be a DemoBackend: this is the next-start case.
            next = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(next.get().getViewModel().getService() instanceof DemoBackend);
        } finally {
            viewModel.setDemoMode(false);
            first.pause().stop().destroy();
            // next stays null if the first activity's checks or the second build failed, so only a
            // built controller is torn down.
            if (next != null) next.pause().stop().destroy();
        }
    }

    /**
     * The tour's OpenRouter out of credits (the usage panel's account switch, thirteen steps) blocks the demo's docs pass;
     * its banner's Try again sets the session going again where it is, its block lifted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void tryAgainContinuesABlockedDemoSession() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            // The tour only moves forward through nextAccountState, so counting calls from the
            // tour's start reaches the wanted account state, and any other count lands elsewhere.
            for (int step = 0; step < 13; step++) demo.nextAccountState();
            assertTrue(demo.getSession("s-or-docs").blocked != null);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("docs pass")));
            DrawnText.tap(window, "docs pass");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Try again")));
            DrawnText.tap(window, "Try again");
            // All three must hold at once: the docs session's block is lifted and it is Working
            // again, while the widget session stays blocked, so Try again frees only the session
            // it was pressed for.
            assertTrue(TestComputer.runUntil(() -> demo.getSession("s-or-docs").blocked == null
                    && demo.getSession("s-or-docs").state == ActivityState.Working && demo.getSession("s-or-widget").blocked != null));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /** The sky panel: a long press steps the demo's account tour, a sideways drag warps the five-hour meter to its place. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void theSkyPanelsLongPressStepsTheTourAndItsDragWarpsTheFiveHourMeter() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, "DOCS") != null));
            // at gives the text's start x and baseline y in the window, so the presses land on the
            // label's first letter.
            float[] docs = DrawnText.at(window, "DOCS");
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, docs[0], docs[1], 0));
            // The up comes a second after the down at the same point, which makes the gesture a
            // long press; the tour moves from slot 0 to slot 1.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, docs[0], docs[1], 0));
            assertTrue(TestComputer.runUntil(() -> demo.slotIndex == 1));
            // The drag ends at 90% of the window's width, and the five-hour usage must land within
            // 0.01 of 0.9, so the meter takes the finger's share of the width.
            float right = window.getWidth() * 0.9f;
            // The second gesture's times start after the first one's, so the two are never read as
            // one.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_DOWN, docs[0], docs[1], 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 2050, MotionEvent.ACTION_MOVE, right, docs[1], 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 2100, MotionEvent.ACTION_UP, right, docs[1], 0));
            // slotIndex must still be 1, so a drag moves the meter without stepping the tour.
            assertTrue(TestComputer.runUntil(() -> Math.abs(demo.getUsage().fiveHourUsage - 0.9f) < 0.01f && demo.slotIndex == 1));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /**
     * The tour's signed-out account (six steps) holds the working session; its Sign in shows the demo's sign-in steps: a
     * short code is refused, a long one signs in, and the session waits for the user again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void theDemosSignInRefusesAShortCodeAndTakesALongOne() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            for (int step = 0; step < 5; step++) demo.nextAccountState();
            // The session is set working before the sixth step, so it is working when that step
            // signs the account out.
            demo.updateSession("s-hypernova", DemoBackend.workingSince(System.currentTimeMillis()));
            demo.nextAccountState();
            View window = controller.get().getWindow().getDecorView();
            // Typed text goes in through the first child of the content view, whose input
            // connection feeds the field last tapped.
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            DrawnText.tap(window, "fix the reconnect loop");
            DrawnText.tap(window, "Sign in");
            // The same steps run for both codes: three letters must bring up the refusal, and
            // eight letters must clear the login and take the Sign in button away.
            for (String code : new String[]{"abc", "abcdefgh"}) {
                DrawnText.tap(window, "Paste the code");
                // commitText with 1 leaves the cursor after the committed text, as a keyboard
                // would.
                host.onCreateInputConnection(new EditorInfo()).commitText(code, 1);
                DrawnText.tap(window, "Send");
                assertTrue(TestComputer.runUntil(() -> code.equals("abc") ? DrawnText.shown(window).containsKey("The code was refused.")
                        : demo.account().login == null && !DrawnText.shown(window).containsKey("Sign in")));
            }
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /**
     * The new-session sheet's Start in the demo: a new demo session in the project, its chat opened on its prompt, with
     * its own figures (none yet): no context share, cost or changes of another session.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void newSessionStartsADemoSession() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            View window = controller.get().getWindow().getDecorView();
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("New session")));
            DrawnText.tap(window, "New session");
            // Tapping the placeholder focuses the prompt field, so the host's input connection
            // writes into it.
            DrawnText.tap(window, "What should Claude do?");
            host.onCreateInputConnection(new EditorInfo()).commitText("Check the links", 1);
            DrawnText.tap(window, "Start");
            // The new session must come first in the demo's list and belong to the hypernova
            // project, and the Message field shows that its chat is open.
            assertTrue(TestComputer.runUntil(() -> demo.getSessions().get(0).name.equals("Check the links")
                    && demo.getSessions().get(0).project.equals("hypernova") && DrawnText.shown(window).containsKey("Message")));
            // An em dash stands where the new session has no figures yet.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("\u2014")));
            // No CHANGES section is drawn, so the new session's chat doesn't take another
            // session's changes.
            assertFalse(DrawnText.shown(window).containsKey("CHANGES"));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /** The settings' About row counts taps (its count starts at 0): the seventh unlocks the testing tools. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sevenTapsOnTheAboutRowUnlockTheTestingTools() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().setDemoMode(true);
        try {
            View window = activity.getWindow().getDecorView();
            // The About text is built from the same string resource the screen uses, so the lookup
            // matches the drawn text exactly.
            String app = activity.getString(R.string.about_app_build, "0.2.0", 423813);
            DrawnText.tap(window, activity.getString(R.string.settings));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(app)));
            for (int tap = 0; tap < 7; tap++) {
                DrawnText.tap(window, app);
                // After each tap the main looper's clock moves 300 ms forward, and whatever is
                // posted in that time runs before the next tap.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            // The default is false, so the check passes only if the seventh tap wrote testingTools
            // into the hypernova preferences.
            assertTrue(activity.getSharedPreferences("hypernova", 0).getBoolean("testingTools", false));
        } finally {
            activity.getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
