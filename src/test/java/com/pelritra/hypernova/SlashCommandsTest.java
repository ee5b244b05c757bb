package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * A "/" typed in a chat's composer lists the commands the computer reports for the session's agent (the command files
 * of its Claude Code), sorted by name, each with its description; a query narrows the list to the commands it matches,
 * and a command picked stands in the draft.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SlashCommandsTest {
    @Test
    public void aSlashListsTheComputersCommandsSorted() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            Files.createDirectories(computer.home.resolve(".claude/commands"));
            Files.writeString(computer.home.resolve(".claude/commands/review.md"), "---\ndescription: Review the open changes\n---\nReview them.\n");
            Files.writeString(computer.home.resolve(".claude/commands/check.md"), "Check the build and the tests\n");
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
            View window = controller.get().getWindow().getDecorView();
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            DrawnText.tap(window, "Message");
            host.onCreateInputConnection(new EditorInfo()).commitText("/", 1);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Review the open changes")
                    && DrawnText.shown(window).containsKey("Check the build and the tests")));
            Map<String, Float> texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.get("Check the build and the tests") < texts.get("Review the open changes"));
            host.onCreateInputConnection(new EditorInfo()).commitText("rev", 1);
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Check the build and the tests")));
            assertTrue(DrawnText.shown(window).containsKey("Review the open changes"));
            // A command picked stands in the draft ("/review "), while the list it was picked from hides.
            DrawnText.tap(window, "/review");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("/review ")));
            controller.pause().stop().destroy();
        }
    }
}
