package com.pelritra.hypernova;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * Issue #8: MainActivity, started as the system starts it with an OPEN_SESSION intent (a notification's or a
 * widget's), shows that session's chat (HomeScreenTest covers the launcher's home). The session comes from the computer's snapshot, which the
 * app asks for when it pairs; the texts are those the activity's window draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The computer's snapshot: one session, in the stand-in computer program's shape. */
    static final String SNAPSHOT = "{\"mac\":{\"id\":\"mac1\",\"name\":\"Test computer\"},\"sessions\":[{\"id\":\"ses_1\","
            + "\"title\":\"Fix the build\",\"cwd\":\"~/app\",\"origin\":\"hypernova\",\"state\":\"idle\",\"agent\":\"claude\","
            + "\"model\":null,\"permissionMode\":\"default\",\"createdAt\":1,\"lastActivityAt\":2,\"lastText\":null,"
            + "\"pendingApprovalIds\":[],\"queued\":0,\"todos\":[]}],\"approvals\":[],\"projects\":[]}";

    /** The texts the activity started with intent draws, once the app is paired with a computer that has the session. */
    private static List<String> shownFor(Intent intent) throws Exception {
        // Frames come as the clock moves (the chat's list follows its tail each frame), not at once.
        ShadowChoreographer.setPaused(true);
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(SNAPSHOT);
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            MainActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>(DrawnText.drawn(window).keySet());
            // Ended as the system ends it, so that the app is not left in the foreground for the next test: after a
            // frame, which attaches the window (and so destroying it detaches it and ends its composition).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            controller.pause().stop().destroy();
            return texts;
        }
    }

    @Test
    public void openSessionShowsThatSessionsChat() throws Exception {
        List<String> shown = shownFor(new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1"));
        // The chat's header and its composer's field, not the home screen's tabs.
        assertTrue(shown.contains("Fix the build"));
        assertTrue(shown.contains("Message"));
        assertFalse(shown.contains("Automations"));
    }

    /**
     * Job 13's stop in a working session's chat: the status line's Stop asks the computer to stop (POST interrupt) and
     * dims while it stops; while the session still works it is offered again (StatusPollCoroutine 3: 3 s on).
     */
    @Test
    public void theStopIsOfferedAgainWhileTheSessionStillWorks() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(SNAPSHOT.replace("\"state\":\"idle\"", "\"state\":\"working\""));
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", "ses_1")).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Stop")));
            float[] at = DrawnText.drawn(window).get("Stop");
            int[] offered = stopRow(window, at);
            DrawnText.tap(window, "Stop");
            assertNotNull(computer.awaitCall("POST /v1/sessions/ses_1/interrupt"));
            assertTrue(TestComputer.runUntil(() -> !Arrays.equals(stopRow(window, at), offered)));
            assertTrue(TestComputer.runUntil(() -> Arrays.equals(stopRow(window, at), offered)));
            controller.pause().stop().destroy();
        }
    }

    /** The pixels of the window's rows about the stop's text (at: its start and baseline), laid out at 1080 x 1920. */
    private static int[] stopRow(View window, float[] at) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] pixels = new int[1080 * 100];
        shot.getPixels(pixels, 0, 1080, 0, (int) at[1] - 70, 1080, 100);
        return pixels;
    }
}
