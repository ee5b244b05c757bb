/*
 * Each test drives a running computer through text commands and HTTP calls and then checks the
 * chat that MainActivity opens for one of its sessions. The test waits until
 * ConnectionController's repository holds the session, pauses the choreographer, and builds the
 * activity from an OPEN_SESSION intent that carries the session id. It then polls DrawnText for
 * labels to appear or vanish and taps them. Results are confirmed on both sides: awaitPrinted
 * waits for the computer's own output line, and the repository's session fields are read back. The
 * computer is closed by try-with-resources, and each activity is destroyed before that.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConnectionController;

/**
 * What the stand-in computer tells an open chat live: a sub-agent of the session shows while it runs
 * (the computer's "agent" message) and goes when it ends ("agent.removed"); a session kept busy offers Stop, which
 * reaches the computer (POST /v1/sessions/{id}/interrupt), and its status line unfolds to list its todos; the mode
 * panel's model row switches the session's model there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatLiveTest {
    @Test
    public void aSubAgentShowsWhileItRunsAndABusySessionStops() throws Exception {
        // The computer lives for the whole test and is closed after the activity is destroyed,
        // even when an assertion fails.
        try (StandInComputer computer = new StandInComputer()) {
            // The command's pattern carries one group, and the text it captures, the new session's
            // id, is what the call returns.
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // Opening the chat only after the repository knows the session gives the OPEN_SESSION
            // intent an id the app already holds.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            // With the choreographer paused, frames advance only as the main looper's clock does,
            // so idleFor below decides how far animations get.
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            // "Message" is the empty composer's placeholder, so seeing it means the chat has been
            // drawn.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // The agent's own id is captured so that agent-end can name it.
            String agent = computer.command("agent " + id + " Explore the reconnect code", "Agent (\\S+) started");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Explore the reconnect code")));
            computer.command("agent-end " + agent, "Agent \\S+ (ended)");
            // Polling until the label is gone shows that the removal event reached the drawn chat
            // and not only the repository.
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Explore the reconnect code")));
            computer.command("busy " + id, "Busy (\\S+)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Stop")));
            // The working bar has slid in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The tap comes after a second of idling, so it lands where the bar has settled rather
            // than partway through its slide.
            DrawnText.tap(window, "Stop");
            // The group wraps the session id, so this line confirms that the interrupt reached the
            // right session.
            computer.awaitPrinted("Interrupted (" + id + ")");
            controller.pause().stop().destroy();
        }
    }

    /** A busy session's status line counts its todos (1/3); a tap unfolds it to list them under it. */
    @Test
    public void theStatusLineUnfoldsToListTheTodos() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // The three items are separated by "|", and the status line reads 1/3 for them, with
            // one item marked [x].
            computer.command("todos " + id + " [x] Write the notes | [>] Check the links | Ship it", "Todos in \\S+: (3)");
            computer.command("busy " + id, "Busy (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            // Drawn at the window's own size (320 x 470), as the line's size animation follows a width that changes.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 320, 470).containsKey("1/3")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The first two floats locate "1/3", and the tap lands 4 px right of and 10 px above
            // that point.
            float[] line = DrawnText.drawn(window, 320, 470).get("1/3");
            DrawnText.tap(window, line[0] + 4, line[1] - 10);
            // The items stand under the line, in the window, not below a line stretched over the chat.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 320, 470).containsKey("Ship it")));
            Map<String, Float> shown = DrawnText.shown(window, 320, 470);
            // Passing requires y("1/3") < y("Ship it") < 470, the window's height; the map's text
            // becomes the failure message.
            assertTrue(shown.toString(), shown.get("1/3") < shown.get("Ship it") && shown.get("Ship it") < 470);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theModelRowSwitchesTheSessionsModel() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            // Tapping the "IDLE" status opens the mode panel, whose "MODEL" row lists the models.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("IDLE")));
            DrawnText.tap(window, "IDLE");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("MODEL")));
            DrawnText.tap(window, "MODEL");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Sonnet 5.5")));
            DrawnText.tap(window, "Sonnet 5.5");
            // The computer prints the model's id, sonnet, rather than the "Sonnet 5.5" label that
            // was tapped.
            computer.awaitPrinted("Model of " + id + ": (sonnet)");
            // The repository's copy of the session catching up shows the change made the full
            // round trip.
            assertTrue(TestComputer.runUntil(() -> "sonnet".equals(ConnectionController.getSession().getSession(id).model)));
            controller.pause().stop().destroy();
        }
    }

    /** A session on a paid provider: the computer holds the switch back until the "Paid model" dialog's OK confirms it. */
    @Test
    public void aPaidProvidersModelWaitsForTheUsersConfirmation() throws Exception {
        // The array holds the helper's Process at [0] and the computer at [1]; the process is
        // destroyed in finally whatever the outcome.
        Object[] both = ProvidersListTest.computerWithOpenRouter("sk-or-v1-good", "qwen/qwen3-coder");
        try (StandInComputer computer = (StandInComputer) both[1]) {
            // Because of (?s), .* spans line breaks, so the whole reply is replaced by the
            // captured id. For example, {"id":"prv_ab1","name":…} becomes prv_ab1.
            String provider = computer.call("POST", "/v1/providers",
                    "{\"name\":\"OpenRouter\",\"kind\":\"openrouter\",\"baseUrl\":\"https://openrouter.ai/api\",\"key\":\"sk-or-v1-good\"}")
                    .replaceAll("(?s).*\"id\":\"(prv_\\w+)\".*", "$1");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // Moving the session onto the new provider is what makes its models the paid ones.
            computer.call("POST", "/v1/sessions/" + id + "/provider", "{\"providerId\":\"" + provider + "\"}");
            // Both checks are needed: the session must exist and also carry the new providerId
            // before the chat opens.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null
                    && provider.equals(ConnectionController.getSession().getSession(id).providerId)));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("IDLE")));
            DrawnText.tap(window, "IDLE");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("MODEL")));
            DrawnText.tap(window, "MODEL");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("qwen/qwen3-coder")));
            DrawnText.tap(window, "qwen/qwen3-coder");
            // The confirmation is a separate Dialog with its own window, so its text is read from
            // that window's decor view.
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(dialog).containsKey("Paid model")));
            // Not switched before the OK.
            assertTrue(!"qwen/qwen3-coder".equals(ConnectionController.getSession().getSession(id).model));
            DrawnText.tap(dialog, "OK");
            // The model id appears in the computer's output only after OK, which shows the switch
            // was held until then.
            computer.awaitPrinted("Model of " + id + ": (qwen/qwen3-coder)");
            controller.pause().stop().destroy();
        } finally {
            ((Process) both[0]).destroy();
        }
    }
}
