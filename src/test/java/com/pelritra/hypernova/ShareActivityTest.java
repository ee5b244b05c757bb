package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelritra.hypernova.ui.share.ShareActivity;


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

    /** A tap on the new-session card (below the page's overlays, which take no taps) opens the app's new session. */
    @Test
    public void theNewSessionCardTakesATap() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
            View window = controller.get().getWindow().getDecorView();
            // This computer has neither recent sessions nor projects: the row that says so stands under the card.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.share_no_targets))));
            DrawnText.tap(window, controller.get().getString(R.string.share_new_session));
            assertEquals("com.pelritra.hypernova.NEW_SESSION", shadowOf(controller.get()).getNextStartedActivity().getAction());
            controller.pause().stop().destroy();
        }
    }

    /** A tap on one of the computer's projects opens the app's new session in that project (its path, the list's id). */
    @Test
    public void aProjectCardStartsANewSessionThere() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.serveSnapshot(MainActivityTest.SNAPSHOT.replace("\"projects\":[]", "\"projects\":[{\"path\":\"~/web\",\"name\":\"web\"}]"));
            computer.pair();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().snapshot != null));
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("web")));
            DrawnText.tap(window, "web");
            Intent opened = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals("com.pelritra.hypernova.NEW_SESSION", opened.getAction());
            assertEquals("~/web", opened.getStringExtra("project"));
            controller.pause().stop().destroy();
        }
    }
}
