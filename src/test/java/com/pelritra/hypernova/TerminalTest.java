package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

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
 * Job 21 with the stand-in computer: the header's "Open terminal" of a session started in a terminal there shows the
 * terminal page, whose socket reaches a shell in the session's folder on the computer. Robolectric's WebView runs no
 * script, so the test calls the page's bridge ("HN") as the page's script does: it opens the socket with its size, types
 * "echo hi" once the socket is open, and takes each batch of the socket's frames the app hands the page (hn.rx), whose
 * bytes the page shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TerminalTest {
    @Test
    public void typedCommandReachesTheShellAndItsOutputThePage() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new --terminal ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View chat = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(chat).containsKey("Message")));
            // The session header's "Open terminal" (a round icon left of the folder's, at the end of the title's row).
            DrawnText.tap(chat, 996, DrawnText.shown(chat).get("Fix the build") - 14);
            ViewGroup window = controller.get().findViewById(android.R.id.content);
            assertTrue(TestComputer.runUntil(() -> window.getChildAt(window.getChildCount() - 1) instanceof TerminalWebView));
            TerminalWebView page = (TerminalWebView) window.getChildAt(window.getChildCount() - 1);
            assertEquals("https://appassets.androidplatform.net/term/index.html", shadowOf(page).getLastLoadedUrl());
            page.getContext().getAssets().open("term/index.html").close();

            TerminalBridge bridge = (TerminalBridge) shadowOf(page).getJavascriptInterface("HN");
            int socket = bridge.open(80, 24);
            StringBuilder shown = new StringBuilder();
            String[] taken = {null};
            boolean[] typed = {false};
            assertTrue(TestComputer.runUntil(() -> {
                String batch = shadowOf(page).getLastEvaluatedJavascript();
                if (batch != null && batch != taken[0]) {
                    taken[0] = batch;
                    assertTrue(batch, batch.startsWith("hn.rx(" + socket + ","));
                    // The stand-in sends bytes only: "o", "b..." (base64) and "c..." hold no comma or quote.
                    for (String quoted : batch.substring(batch.indexOf('[') + 1, batch.lastIndexOf(']')).split(",")) {
                        String frame = quoted.substring(1, quoted.length() - 1);
                        if (frame.startsWith("b")) shown.append(new String(Base64.getDecoder().decode(frame.substring(1)), StandardCharsets.UTF_8));
                        if (frame.equals("o") && !typed[0]) {
                            bridge.send(socket, Base64.getEncoder().encodeToString("echo hi\r".getBytes(StandardCharsets.UTF_8)));
                            typed[0] = true;
                        }
                    }
                    bridge.took();
                }
                return shown.toString().contains("hi\n");
            }));
            controller.pause().stop().destroy();
        }
    }
}
