package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * A session that can't go on where it is: one the computer reports blocked (its limit reached, named once on its card)
 * offers "Continue with" the other provider, which moves it there; one blocked while signed out signs in at the computer;
 * one stopped while the computer was away shows the paused card, whose Continue continues it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BlockedSessionTest {
    private static ActivityController<MainActivity> openChat(String id) {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainActivity.class, new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
    }

    @Test
    public void aBlockedSessionContinuesWithAnotherProvider() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String provider = computer.call("POST", "/v1/providers",
                    "{\"name\":\"OpenRouter\",\"kind\":\"openrouter\",\"baseUrl\":\"https://openrouter.ai/api\",\"key\":\"sk-or-v1-a\"}");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("block " + id + " limit You have hit your limit", "(Blocked) ");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null
                    && ConnectionController.getSession().getSession(id).blocked != null));
            ActivityController<MainActivity> controller = openChat(id);
            View window = controller.get().getWindow().getDecorView();
            // The card names the limit once: one the block's text doesn't name is the 5-hour one.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("5-hour limit reached")));
            computer.command("block " + id + " limit You have hit your weekly limit", "(Blocked) ");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Weekly limit reached")));
            DrawnText.tap(window, "Continue with OpenRouter");
            String moved = computer.awaitPrinted("Moved " + id + " to OpenRouter \\((prv_\\w+)\\)");
            assertTrue(provider.contains(moved));
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id).blocked == null));
            // It goes on in its chat: the move answers the provider's id, which is no session to open.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(DrawnText.shown(window).containsKey("Message"));
            // Out of credit there: Add credits goes by the provider's kind, its id being the computer's own (prv_…).
            computer.command("provider " + id + " no_credit", "Provider \\S+: (no_credit)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Add credits")));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A session blocked while Claude is signed out: its Sign in chips ask the computer, whose sign-in steps the chat shows
     * (the page to open, Cancel; a failure's message and Try again, where it ran), until it is signed in and goes on.
     */
    @Test
    public void aSignedOutSessionSignsInAtTheComputer() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            // The live socket is open (the flag its opening sets), so the account comes as an event, which is announced.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().isReconnecting));
            computer.command("account logged_out", "(Account) ");
            // With no text of the computer's, its notice says what the state is (Account.describe).
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            assertTrue(TestComputer.runUntil(() -> shadowOf(manager).getAllNotifications().stream()
                    .anyMatch(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith(" is signed out"))));
            computer.command("block " + id + " logged_out Signed out", "(Blocked) ");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null
                    && ConnectionController.getSession().getSession(id).blocked != null));
            ActivityController<MainActivity> controller = openChat(id);
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Sign in on the computer");
            computer.awaitPrinted("Sign-in on the (computer)");
            DrawnText.tap(window, "Cancel");
            computer.awaitPrinted("(Sign-in cancelled)");
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Open the sign-in page")));
            DrawnText.tap(window, "Sign in");
            computer.awaitPrinted("Sign-in on the (phone)");
            DrawnText.tap(window, "Open the sign-in page");
            assertEquals("https://claude.ai/login", TestComputer.viewed());
            computer.command("login fail The code expired", "(Sign-in failed)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("The code expired")));
            DrawnText.tap(window, "Try again");
            computer.awaitPrinted("Sign-in on the (phone)");
            computer.command("login ok", "(Signed in)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id).blocked == null));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aSessionStoppedWhileTheComputerWasAwayContinues() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("stop " + id, "(Stopped) ");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null
                    && ConnectionController.getSession().getSession(id).expandable));
            ActivityController<MainActivity> controller = openChat(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Claude is paused.")));
            DrawnText.tapBelow(window, "Continue", "Claude is paused.");
            computer.awaitPrinted("(Continued) " + id);
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Claude is paused.")));
            controller.pause().stop().destroy();
        }
    }
}
