package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * Job 16 with the stand-in computer: a request the session raises shows in its chat as the first commit's
 * PermissionPrompt, and its Allow answers the request on the computer; the card then says how it was settled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatApprovalTest {
    @Test
    public void allowInTheChatAnswersTheRequestOnTheComputer() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            String approval = computer.command("ask " + id + " Bash rm -rf build", "Raised approval (\\S+)");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().getViewModel().selectedSession.setValue(id);
            View window = controller.get().getWindow().getDecorView();
            String allow = controller.get().getString(R.string.allow);
            // Once the session's context bar has come over the list, the card stands where a tap finds it.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).getOrDefault(allow, 0f) > 200));
            DrawnText.tap(window, allow);
            computer.awaitPrinted("Approval " + approval + ": (allow) \\(phone\\)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.approval_allowed))));
            controller.pause().stop().destroy();
        }
    }
}
