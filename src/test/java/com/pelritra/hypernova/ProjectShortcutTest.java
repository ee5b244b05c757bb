/*
 * Checks that a project's launcher shortcut opens the new-session sheet and starts a session in
 * that project's folder. The test starts a StandInComputer and makes two sessions in different
 * folders, then launches a ContextTask on ConnectionController.scope and waits for two dynamic
 * shortcuts. It opens MainActivity with the shortcut for ~/site, waits for the sheet, starts a
 * session through NewSessionTest.start, and checks the session's folder. Each step waits on the
 * one before it through TestComputer.runUntil.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;
import unnamed.ContextTask;
import unnamed.LaunchHelpers;

/**
 * The app keeps a launcher shortcut for each recent project (HypernovaApp's ContextTask 12, HypernovaActionHandler 6);
 * a shortcut's intent (NEW_SESSION with the project) opens the new-session sheet on that project, whose Start makes the
 * session there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectShortcutTest {
    @Test
    public void aProjectsShortcutStartsASessionThere() throws Exception {
        try (StandInComputer computer = new StandInComputer("site")) {
            // Two sessions in two folders give two projects, which is where the two shortcuts
            // awaited below come from.
            computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("new ~/site Docs", "Started session (\\S+)");
            HypernovaApp app = (HypernovaApp) RuntimeEnvironment.getApplication();
            // HypernovaApp starts this once a process (HypernovaUtils.enabled): here for this test's application, as it does.
            LaunchHelpers.launch(ConnectionController.scope, null, new ContextTask(app, null, 12), 3);
            // Polls until the app has published exactly two dynamic shortcuts.
            assertTrue(TestComputer.runUntil(() -> ShortcutManagerCompat.getDynamicShortcuts(app).size() == 2));
            // Shortcut ids are "project:" followed by the folder; get() throws
            // NoSuchElementException if no such shortcut exists.
            ShortcutInfoCompat site = ShortcutManagerCompat.getDynamicShortcuts(app).stream()
                    .filter(shortcut -> shortcut.getId().equals("project:~/site")).findFirst().get();
            // The short label is the folder's last part, so "~/site" gives "site".
            assertEquals("site", site.getShortLabel().toString());
            // Paused before the activity is built, so its frames run only as the test's polling
            // advances the clock.
            ShadowChoreographer.setPaused(true);
            // The shortcut's own intent is the launch intent, just as a tap on it in the launcher
            // would deliver it.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, site.getIntent()).setup();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            // The content's first child is the view that NewSessionTest.start types into.
            View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("What should Claude do?")));
            // Returns the id of the session that the sheet's Start made.
            String id = NewSessionTest.start(activity, host, computer, "Check the links");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            // The new session's folder must be the shortcut's project, not the other session's
            // ~/app.
            assertEquals("~/site", ConnectionController.getSession().getSession(id).cwd);
            // Tearing the activity down keeps it from living on into later tests in the same
            // process.
            controller.pause().stop().destroy();
        }
    }
}
