package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.MainViewModel;
import unnamed.ServiceRepositorySuspendKt;

/**
 * A chat on the demo's computer (demo mode): a working session's chat shows its todo progress, back closes the chat and
 * leaves the app on the home screen, an idle session's quick phrases stand in one row on a small (320 px) screen, and a
 * prompt sent there shows in its chat; the mode panel's mode and model (a paid one once confirmed) become the session's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoChatTest {
    /** Taps the home's row that draws text (the window laid out at 1080 x 1920 px). */
    private static void open(View window, String text) {
        float y = DrawnText.shown(window).get(text) - 10;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, y, 0));
    }

    @Test
    public void aChatShowsItsProgressBackReturnsHomeAndTheQuickPhrasesStandInARow() throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("docs pass")));
            open(window, "docs pass");
            // The status line's todo progress: one of three done.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("1/3")));
            controller.get().onBackPressed();
            assertFalse(controller.get().isFinishing());
            assertNull(viewModel.selectedSession.getValue());
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("draft the release notes")));
            open(window, "draft the release notes");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 320, 470).containsKey("Continue")));
            Map<String, Float> texts = DrawnText.shown(window, 320, 470);
            assertEquals(texts.keySet().toString(), texts.get("Continue"), texts.get("Explain what you did"));
            // A prompt sent from the chat (its Send hands it to the repository's startSession for the session) stands in the chat.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ServiceRepositorySuspendKt.startSession(
                    viewModel.getService(), "s-scribe", "Tidy the changelog", List.of(), false, continuation));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 320, 470).containsKey("Tidy the changelog")));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theModePanelsModeAndModelStayPicked() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "docs pass");
            DrawnText.tap(window, "Accepting edits");
            DrawnText.tap(window, "Planning");
            DrawnText.tap(window, "Planning");
            DrawnText.tap(window, "MODEL");
            DrawnText.tap(window, "anthropic/claude-sonnet-4.5");
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            DrawnText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
            assertTrue(TestComputer.runUntil(() -> "anthropic/claude-sonnet-4.5".equals(viewModel.getService().getSession("s-or-docs").model)));
            assertEquals("plan", viewModel.getService().getSession("s-or-docs").mode);
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
