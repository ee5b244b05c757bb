package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AgentSessionRepository;
import unnamed.ApiException;
import unnamed.ConnectionController;
import unnamed.ConnectionErrorKind;

/**
 * With the stand-in computer, an approval it raises in a session shows in the session's chat (the transcript's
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
            // A plan's Deny keeps the agent planning: the plan's card's own (the question's card offers one too while its
            // answer is on its way).
            String plan = computer.command("plan " + id + " Rewrite the build in Gradle", "Raised approval (\\S+)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Rewrite the build in Gradle")));
            DrawnText.tapBelow(window, "Deny", "Rewrite the build in Gradle");
            computer.awaitPrinted("Approval " + plan + ": (deny) \\(phone\\)");
            controller.pause().stop().destroy();
        }
    }

    /**
     * An approval raised and answered on the computer while the link is down (its events missed, and no longer waiting)
     * shows, settled, once the link is back: the reconnect's snapshot loads the open chat's transcript again.
     */
    @Test
    public void anApprovalSettledWhileTheLinkWasDownShowsOnceItIsBack() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // The socket fails; its retry waits on the main looper, which stays still while the computer raises and allows.
            AgentSessionRepository.handleConnectionFailure(ConnectionController.getSession(), new ApiException(ConnectionErrorKind.Unreachable));
            String approval = printed(computer, "ask " + id + " Bash rm -rf build", "Raised approval (\\S+)");
            printed(computer, "allow " + approval, "Approval " + approval + ": (allow) \\(mac\\)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("rm -rf build") && DrawnText.shown(window).containsKey("Allowed")));
            // Settled, the card keeps its tool's name (the event's summary says it).
            assertTrue(DrawnText.shown(window).containsKey("Bash"));
            controller.pause().stop().destroy();
        }
    }

    /** Types line at the computer's console and gives the first group of its answer, the main looper left still. */
    private static String printed(StandInComputer computer, String line, String answer) throws Exception {
        computer.console.write(line + "\n");
        computer.console.flush();
        for (Matcher matcher; ; ) {
            String printed = computer.printed.poll(60, TimeUnit.SECONDS);
            if (printed != null && (matcher = Pattern.compile(answer).matcher(printed)).find()) return matcher.group(1);
            assertTrue(answer, printed != null);
        }
    }
}
