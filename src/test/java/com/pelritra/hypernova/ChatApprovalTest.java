package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
 * Job 16 with the stand-in computer: an approval it raises in a session shows in the session's chat (the transcript's
 * card: the tool and what it asks), and a tap on Allow answers it (POST /v1/approvals/{id}) from the phone; a question is
 * answered by one of its options, and a plan denied keeps the agent planning.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatApprovalTest {
    @Test
    public void theChatAnswersAToolAQuestionAndAPlan() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            String approval = computer.command("ask " + id + " Bash rm -rf build", "Raised approval (\\S+)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("rm -rf build")));
            DrawnText.tap(window, "Allow");
            computer.awaitPrinted("Approval " + approval + ": (allow) \\(phone\\)");
            // The computer's resolution comes back: the card says how it was settled.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Allowed")));
            // A question's card offers its options: a tap answers with the option's words.
            String question = computer.command("question " + id + " Which database? | Postgres | SQLite", "Raised approval (\\S+)");
            DrawnText.tap(window, "SQLite");
            computer.awaitPrinted("Approval " + question + ": allow \\(phone\\): (SQLite)");
            // A plan's Deny keeps the agent planning.
            String plan = computer.command("plan " + id + " Rewrite the build in Gradle", "Raised approval (\\S+)");
            DrawnText.tap(window, "Deny");
            computer.awaitPrinted("Approval " + plan + ": (deny) \\(phone\\)");
            controller.pause().stop().destroy();
        }
    }
}
