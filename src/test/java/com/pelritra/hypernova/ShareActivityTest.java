package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelritra.hypernova.ui.share.ShareActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConnectionController;

/**
 * Shared text sent to a recent session goes to the computer as that session's prompt, and the session opens; the page
 * lists where the share can go.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    @Test
    public void sharedTextGoesToTheChosenSession() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(MainActivityTest.SNAPSHOT);
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
            ShareActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            // The page's targets (the first commit's list, DispatchLambda2 12): the computer's recent session takes the tap.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Fix the build")));
            DrawnText.tap(window, "Fix the build");
            String call = computer.awaitCall("POST /v1/sessions/ses_1");
            assertNotNull(call);
            assertTrue(call, call.contains("look at this"));
            Intent[] opened = new Intent[1];
            assertTrue(TestComputer.runUntil(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null));
            assertEquals("ses_1", opened[0].getStringExtra("session"));
            // Ended as the system ends a finished activity, so that its screen does not live on into the next test.
            controller.pause().stop().destroy();
        }
    }

    /**
     * A tap on the new-session card (below the page's overlays, which take no taps) starts a session at the computer whose
     * first prompt is the shared text, and opens it.
     */
    @Test
    public void theNewSessionCardStartsASessionWithTheSharedText() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, controller.get().getString(R.string.share_new_session));
            String id = computer.awaitPrinted("Prompt in (\\S+): look at this");
            assertEquals(id, opened(controller).getStringExtra("session"));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A text and a file shared to one of the computer's projects: the computer starts a session there, the file is stored
     * in its folder, and the session's first prompt is the text with the file.
     */
    @Test
    public void aProjectCardStartsASessionThereWithTheSharedFile() throws Exception {
        try (StandInComputer computer = new StandInComputer("web")) {
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            File notes = new File(Files.createTempDirectory("shared").toFile(), "notes.txt");
            Files.writeString(notes.toPath(), "the build log");
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(notes));
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("web")));
            DrawnText.tap(window, "web");
            assertEquals("~/web/notes.txt", computer.awaitPrinted("Stored (\\S+) for "));
            assertEquals("the build log", Files.readString(computer.home.resolve("web/notes.txt")));
            String id = computer.awaitPrinted("Prompt in (\\S+): look at this");
            assertEquals("~/web/notes.txt", computer.awaitPrinted("Files in " + id + ": (.*)"));
            // The file's copy for the upload leaves the app's cache once it is sent.
            assertEquals(0, ConnectionController.getApp().getCacheDir().listFiles((dir, name) -> name.startsWith("upload")).length);
            assertEquals(id, opened(controller).getStringExtra("session"));
            controller.pause().stop().destroy();
        }
    }

    /** The activity the share page opened once it is done (a session's chat). */
    private static Intent opened(ActivityController<ShareActivity> controller) {
        Intent[] opened = new Intent[1];
        assertTrue(TestComputer.runUntil(() -> (opened[0] = shadowOf(controller.get()).getNextStartedActivity()) != null));
        assertEquals("com.example.hypernova.OPEN_SESSION", opened[0].getAction());
        return opened[0];
    }
}
