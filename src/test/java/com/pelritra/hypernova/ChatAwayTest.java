package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AgentSessionRepository;
import unnamed.ChatMessage;
import unnamed.ComputerChat;
import unnamed.ConnectionController;

/**
 * A chat while the computer is away: a prompt sent then waits in its chat (the offline queue, stored in the app's files),
 * still there when the chat is opened again, where its Edit changes it; once the computer is back it is sent, as edited,
 * or, when the computer has lost its session meanwhile, starts a new session in that session's folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatAwayTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPromptSentWhileTheComputerIsAwayWaitsAndGoesWhenItIsBack() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            AgentSessionRepository session = ConnectionController.getSession();
            ActivityController<MainActivity> controller = sendWhileAway(computer, session, id, "Run the tests");
            View window = controller.get().getWindow().getDecorView();
            // Back on the home and into the chat again: the prompt waits there, and its Edit changes it.
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("SESSIONS")));
            DrawnText.tap(window, "Fix the build");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Edit")));
            // The transcript has scrolled to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            DrawnText.tap(window, "Edit");
            DrawnText.tap(window, "Run the tests");
            window.findFocus().onCreateInputConnection(new EditorInfo()).commitText(" and the linter", 1);
            DrawnText.tap(window, "Save");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Run the tests and the linter")));
            // What a restarted app reads back from its files.
            assertEquals("Run the tests and the linter", ((ChatMessage) new ComputerChat(session).getQueue().messagesFor(id).get(0)).text);
            computer.command("back", "(Back)");
            assertEquals("Run the tests and the linter", computer.awaitPrinted("Prompt in " + id + ": (.*)"));
            assertTrue(TestComputer.runUntil(() -> session.chat.getQueue().messagesFor(id).isEmpty()));
            controller.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPromptWaitingOnASessionTheComputerLostStartsANewSessionInItsFolder() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            AgentSessionRepository session = ConnectionController.getSession();
            ActivityController<MainActivity> controller = sendForALostSession(computer, session, id);
            computer.command("back", "(Back)");
            String started = computer.awaitPrinted("Prompt in (\\S+): Run the tests");
            assertNotEquals(id, started);
            assertTrue(TestComputer.runUntil(() -> session.getSession(started) != null && "~/app".equals(session.getSession(started).cwd)));
            assertTrue(TestComputer.runUntil(() -> ((java.util.List) session.chat.getQueue().content).isEmpty()));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A prompt waiting on a session the computer lost, whose folder it lost too, can start no new session yet: the home lists
     * it, and a tap opens the session it waited on (while the computer is away, its chat waits for the computer).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPromptThatCanStartNoSessionYetOpensTheSessionItWaitedOnFromTheHome() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            AgentSessionRepository session = ConnectionController.getSession();
            ActivityController<MainActivity> controller = sendForALostSession(computer, session, id);
            Files.delete(computer.home.resolve("app"));
            computer.command("back", "(Back)");
            assertTrue(TestComputer.runUntil(() -> !session.goneMessages().isEmpty()));
            computer.command("away", "(Away)");
            assertTrue(TestComputer.runUntil(() -> !session.isConnected()));
            controller.get().onBackPressed();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Run the tests")));
            DrawnText.tap(window, "Run the tests");
            assertEquals(id, controller.get().getViewModel().selectedSession.getValue());
            controller.pause().stop().destroy();
        }
    }

    /** "Run the tests" sent while the computer is away waits in the offline queue, and the computer loses its session. */
    private static ActivityController<MainActivity> sendForALostSession(StandInComputer computer, AgentSessionRepository session, String id)
            throws Exception {
        ActivityController<MainActivity> controller = sendWhileAway(computer, session, id, "Run the tests");
        assertTrue(TestComputer.runUntil(() -> !session.chat.getQueue().messagesFor(id).isEmpty()));
        computer.command("forget " + id, "(Forgot)");
        return controller;
    }

    /** The computer goes away; the session's chat opens, and the prompt sent there waits in the offline queue. */
    private static ActivityController<MainActivity> sendWhileAway(StandInComputer computer, AgentSessionRepository session, String id, String prompt)
            throws Exception {
        assertTrue(TestComputer.runUntil(() -> session.getSession(id) != null));
        computer.command("away", "(Away)");
        assertTrue(TestComputer.runUntil(() -> !session.isConnected()));
        Intent open = new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        View window = controller.get().getWindow().getDecorView();
        DrawnText.tap(window, "The computer is away. Messages are sent once it's back.");
        window.findFocus().onCreateInputConnection(new EditorInfo()).commitText(prompt, 1);
        MainActivityTest.tapDescribed(window, "Send");
        return controller;
    }
}
