package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;
import unnamed.TerminalBridge;
import unnamed.TerminalWebView;

/**
 * With the stand-in computer, the header's "Open terminal" of a session started in a terminal there shows the
 * terminal page, whose socket reaches a shell in the session's folder on the computer. Robolectric's WebView runs no
 * script, so the test plays the page's script with its bridge ("HN"): it opens the socket with its size, hands the
 * socket the keys the app gives the page (hn.text, from the keyboard's input connection), and takes each batch of the
 * socket's frames the app hands the page (hn.rx), whose bytes the page shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TerminalTest {
    @Test
    public void typedCommandReachesTheShellAndItsOutputThePage() throws Exception {
        try (StandInComputer computer = new StandInComputer(); Terminal terminal = new Terminal(computer)) {
            assertEquals("https://appassets.androidplatform.net/term/index.html", shadowOf(terminal.page).getLastLoadedUrl());
            terminal.page.getContext().getAssets().open("term/index.html").close();
            terminal.type("echo hi\n");
            assertTrue(terminal.shows("hi\n"));
        }
    }

    /** The page's Ctrl (a phone's keyboard has none) makes the next key its control code, once; ^C interrupts the shell's command. */
    @Test
    public void ctrlThenCInterruptsTheCommandOnceAndTheHintShows() throws Exception {
        try (StandInComputer computer = new StandInComputer(); Terminal terminal = new Terminal(computer)) {
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(terminal.window).containsKey("Type a command")));
            terminal.type("sleep 30\n");
            assertTrue(terminal.shows("sleep 30\r\n"));
            DrawnText.tap(terminal.window, "Ctrl");
            assertTrue(TestComputer.runUntil(() -> terminal.page.ctrlArmed));
            long typed = System.nanoTime();
            terminal.type("c");
            assertTrue(terminal.shows("\\^C\n[#$] $"));
            assertTrue(System.nanoTime() - typed < 10_000_000_000L);
            terminal.type("c");
            assertTrue(terminal.shows("\\^C\n[#$] c$"));
            // The key disarmed the Ctrl, so a tap arms it again.
            DrawnText.tap(terminal.window, "Ctrl");
            assertTrue(TestComputer.runUntil(() -> terminal.page.ctrlArmed));
        }
    }

    /** A session started in a terminal on the computer, its chat open, and its terminal page with the socket open. */
    static final class Terminal implements AutoCloseable {
        final ActivityController<MainActivity> controller;
        final View window;
        final TerminalWebView page;
        final TerminalBridge bridge;
        final int socket;
        final StringBuilder shown = new StringBuilder();
        String taken;

        Terminal(StandInComputer computer) throws Exception {
            String id = computer.command("new --terminal ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            // The session header's "Open terminal" (a round icon left of the folder's, at the end of the title's row).
            DrawnText.tap(window, 996, DrawnText.shown(window).get("Fix the build") - 14);
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertTrue(TestComputer.runUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof TerminalWebView));
            page = (TerminalWebView) content.getChildAt(content.getChildCount() - 1);
            bridge = (TerminalBridge) shadowOf(page).getJavascriptInterface("HN");
            socket = bridge.open(80, 24);
            bridge.ready();
            // The shell's prompt.
            assertTrue(shows("[#$] $"));
        }

        /** Whether what the page shows comes to hold pattern, the socket's batches taken meanwhile. */
        boolean shows(String pattern) {
            return TestComputer.runUntil(() -> {
                take();
                return Pattern.compile(pattern, Pattern.MULTILINE).matcher(shown).find();
            });
        }

        /** The socket's batch that the app handed the page, if it is new ("o", "b..." base64 and "c..." hold no comma or quote). */
        void take() {
            String batch = shadowOf(page).getLastEvaluatedJavascript();
            if (batch != null && batch != taken) {
                taken = batch;
                assertTrue(batch, batch.startsWith("hn.rx(" + socket + ","));
                for (String quoted : batch.substring(batch.indexOf('[') + 1, batch.lastIndexOf(']')).split(",")) {
                    String frame = quoted.substring(1, quoted.length() - 1);
                    if (frame.startsWith("b")) shown.append(new String(Base64.getDecoder().decode(frame.substring(1)), StandardCharsets.UTF_8));
                }
                bridge.took();
            }
        }

        /** Text typed on the keyboard: the page's input connection hands it to the page, whose script sends it (hn.text). */
        void type(String text) throws Exception {
            take();
            page.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
            taken = shadowOf(page).getLastEvaluatedJavascript();
            String sent = new JSONArray("[" + taken.substring(8, taken.length() - 1) + "]").getString(0);
            bridge.send(socket, Base64.getEncoder().encodeToString(sent.getBytes(StandardCharsets.UTF_8)));
        }

        @Override
        public void close() {
            controller.pause().stop().destroy();
        }
    }
}
