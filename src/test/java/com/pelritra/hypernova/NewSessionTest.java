package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Job 14: the home's New session chip opens the new-session sheet (ColorUtils.NewSessionScreen); a new project named in
 * its project sheet and a prompt, Start makes the session on the computer (stubs/daemon), and the app opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewSessionTest {
    @Test
    public void theNewSessionSheetStartsASessionInANewProjectAndOpensIt() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            DrawnText.tap(window, activity.getString(R.string.new_session));
            // The project chip starts on a new project, which the project sheet names.
            DrawnText.tap(window, "New project");
            DrawnText.tap(window, "Project name");
            host.onCreateInputConnection(new EditorInfo()).commitText("notes", 1);
            DrawnText.tap(window, "Use this name");
            DrawnText.tap(window, "What should Claude do?");
            host.onCreateInputConnection(new EditorInfo()).commitText("Write the notes", 1);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Write the notes")));
            DrawnText.tap(window, activity.getString(R.string.start));
            String id = computer.awaitPrinted("Prompt in (\\S+): Write the notes");
            assertTrue(Files.isDirectory(computer.home.resolve("notes")));
            assertTrue(TestComputer.runUntil(() -> id.equals(activity.getViewModel().selectedSession.getValue())));
            // The chat's composer field, once the next frames have come; the sheet is gone.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            assertEquals(null, DrawnText.at(window, activity.getString(R.string.start)));
            controller.pause().stop().destroy();
        }
    }

    /** In the demo no provider is offered or saved: the sheet opens all the same (its provider state holds none). */
    @Test
    public void theSheetOpensInTheDemoWithNoProvider() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().setDemoMode(true);
        try {
            View window = activity.getWindow().getDecorView();
            String newSession = activity.getString(R.string.new_session);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(newSession)));
            DrawnText.tap(window, newSession);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("What should Claude do?")));
        } finally {
            activity.getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
