package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConnectionController;
import unnamed.DialogWrapper;

/**
 * With the stand-in computer, when the session's folder has changed files (git), the chat's header says how many
 * (ChangesViewKt.ChangesContent over /v1/sessions/{s}/changes); a tap opens the changes, and a file there its unified
 * diff (/changes/diff?path=).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatChangesTest {
    private static void git(Path folder, String... args) throws Exception {
        String[] command = new String[args.length + 3];
        command[0] = "git";
        command[1] = "-C";
        command[2] = folder.toString();
        System.arraycopy(args, 0, command, 3, args.length);
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    @Test
    public void theChatsChangesOpenAFilesDiff() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            Path app = computer.home.resolve("app");
            Files.writeString(app.resolve("notes.txt"), "Remember the milk\n");
            git(app, "init", "-q");
            git(app, "add", ".");
            git(app, "-c", "user.name=Test", "-c", "user.email=test@example.com", "commit", "-q", "-m", "start");
            Files.writeString(app.resolve("notes.txt"), "Remember the bread\n");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CHANGES")));
            DrawnText.tap(window, "1 file");
            // The changes open in a dialog once the window is drawn again (its frame runs the tap's recomposition).
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window) != null && ShadowDialog.getLatestDialog() != null));
            View changes = ((DialogWrapper) ShadowDialog.getLatestDialog()).composition;
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(changes).containsKey("notes.txt")));
            DrawnText.tap(changes, "notes.txt");
            // The unified diff: the hunk, the line taken out and the line put in.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(changes).keySet().containsAll(List.of("@@ -1 +1 @@", "Remember the milk", "Remember the bread"))));
            controller.pause().stop().destroy();
        }
    }
}
