package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.EventLog;

/**
 * The link details open the connection log (UnitSuspendAction kind 0): EventLog's events, newest first, one raised while it
 * is open too, and Copy log puts them on the clipboard (ActionRunner3 mode 1); with no events, the empty note. Back hides them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectionLogTest {
    @Test
    public void theLinkDetailsOpenTheLogOfTheLinksEventsAndCopyLogCopiesThem() throws Exception {
        // As in a new process: a redraw that an earlier test posted, and whose main looper went with it, lets none be posted.
        EventLog.flushPosted.set(false);
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Test computer");
            open(window, controller.get().getString(R.string.connlog_title));
            assertTrue(TestComputer.runUntil(() -> shows(window, "socket  127.0.0.1:\\d+: the live socket is open")));
            computer.command("tailnet builtIn Stopped", "Tailnet: (\\S+)");
            assertTrue(TestComputer.runUntil(() -> shows(window, "mac  the Mac's built-in node is stopped, not serving on the tailnet")));
            DrawnText.tap(window, controller.get().getString(R.string.connlog_copy));
            String copied = controller.get().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(copied, copied.startsWith("Test computer\n") && copied.matches("(?s).*\n\\S+ \\S+  socket +base-url +ok +127\\.0\\.0\\.1:\\d+  the live socket is open\n.*")
                    && copied.contains("  mac      tailnet   info         the Mac's built-in node is stopped"));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withNoEventsTheLogSaysSo() {
        synchronized (EventLog.buffer) {
            while (!EventLog.buffer.isEmpty()) EventLog.buffer.removeFirst();
        }
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getViewModel().setDemoMode(true);
        try {
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Demo");
            open(window, controller.get().getString(R.string.connlog_title));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.connlog_empty))));
            // Back hides the details (SwitchTask 0), and the home stays.
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey(controller.get().getString(R.string.connlog_empty))));
            assertTrue(!controller.get().isFinishing());
        } finally {
            controller.get().getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /** Opens the log in the details once they are in place (they slide in for half a second). */
    private static void open(View window, String connectionLog) {
        assertTrue(TestComputer.runUntil(() -> DrawnText.at(window, connectionLog) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawnText.tap(window, connectionLog);
    }

    /** Whether a line of the log (after its time) matches line. */
    private static boolean shows(View window, String line) {
        return DrawnText.shown(window).keySet().stream().anyMatch(text -> text.matches("\\d\\d:\\d\\d:\\d\\d  " + line));
    }
}
