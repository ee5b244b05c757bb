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
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.Project2;
import unnamed.Session;
import unnamed.SessionLauncher;

/**
 * The home's New session chip opens the new-session sheet (ColorUtils.NewSessionScreen); a new project named in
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
            // The project chip starts on the computer's project; its sheet's New project names a new one.
            DrawnText.tap(window, "app");
            DrawnText.tap(window, "New project");
            DrawnText.tap(window, "Project name");
            host.onCreateInputConnection(new EditorInfo()).commitText("notes", 1);
            DrawnText.tap(window, "Use this name");
            String id = start(activity, host, computer, "Write the notes");
            assertTrue(Files.isDirectory(computer.home.resolve("notes")));
            // The computer tells of its new project folder ("projects"): the app's projects hold it.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getProjects().stream().anyMatch(project -> "notes".equals(((Project2) project).name))));
            assertTrue(TestComputer.runUntil(() -> id.equals(activity.getViewModel().selectedSession.getValue())));
            // The chat's composer field, once the next frames have come; the sheet is gone.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
            assertEquals(null, DrawnText.at(window, activity.getString(R.string.start)));
            controller.pause().stop().destroy();
        }
    }

    /**
     * With sessions in two projects the project sheet lists them the most recent first (SortComparator 5), and the model
     * chip's sheet the computer's models (its built-in provider's); Start in the project and model picked makes the
     * session there.
     */
    @Test
    public void theSheetsPickARecentProjectAndAModel() throws Exception {
        try (StandInComputer computer = new StandInComputer("site")) {
            computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // Two commands may be answered within one millisecond, which would leave the two projects' last activity equal.
            Thread.sleep(5);
            computer.command("new ~/site Write the docs", "Started session (\\S+)");
            // The projects' last activity comes with the computer's next snapshot.
            ConnectionController.getSession().reload();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getProjects().stream()
                    .allMatch(project -> ((Project2) project).lastActivityAt != null)));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            DrawnText.tap(window, activity.getString(R.string.new_session));
            DrawnText.tap(window, "app");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("~/site")));
            Map<String, Float> texts = DrawnText.shown(window);
            assertTrue(texts.keySet().toString(), texts.get("~/site") < texts.get("~/app"));
            DrawnText.tap(window, "~/site");
            DrawnText.tap(window, "Default");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Haiku 5.5")));
            DrawnText.tap(window, "Sonnet 5.5");
            String id = start(activity, host, computer, "Check the links");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            Session made = ConnectionController.getSession().getSession(id);
            assertEquals("~/site", made.cwd);
            assertEquals("claude-sonnet-5-5", made.model);
            // Its chat's header: the title the computer gave it, the model under it.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("claude-sonnet-5-5")));
            float model = DrawnText.at(window, "claude-sonnet-5-5")[1];
            assertTrue(DrawnText.drawings(window).stream().anyMatch(drawn -> drawn.getKey().equals("Check the links") && drawn.getValue()[1] < model));
            controller.pause().stop().destroy();
        }
    }

    /** With the computer's agent out of credit, the sheet's notice says so (the account's state) and offers to add a provider. */
    @Test
    public void theSheetSaysWhyTheAccountCantRun() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            computer.command("account no_credit", "Account (\\S+)");
            AgentSessionRepository repository = ConnectionController.getSession();
            repository.reload();
            assertTrue(TestComputer.runUntil(() -> repository.getAccount() != null && repository.getAccount().isInactiveState()));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, controller.get().getString(R.string.new_session));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Out of credit. Add a provider to use it.")));
            controller.pause().stop().destroy();
        }
    }

    /**
     * The Codex chip picks Codex (the sheet asks what Codex should do), and its model chip's sheet lists the Codex models
     * the computer reports (those its Codex settings name); the one picked is the sheet's model, with its effort where
     * the row has room.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w600dp-h891dp")
    public void theCodexChipPicksCodexAndItsModels() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            java.nio.file.Files.createDirectories(computer.home.resolve(".codex"));
            java.nio.file.Files.writeString(computer.home.resolve(".codex/config.toml"),
                    "model = \"gpt-5-codex\"\n[profiles.fast]\nmodel = \"gpt-5-codex-mini\"\nmodel_reasoning_effort = \"low\"\n");
            ConnectionController.getSession().reload();
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getModels().size() == 2));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            DrawnText.tap(window, activity.getString(R.string.new_session));
            DrawnText.tap(window, "Codex");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("What should Codex do?")));
            DrawnText.tap(window, "Default model");
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            DrawnText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "gpt-5-codex-mini");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("gpt-5-codex-mini · Low")));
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

    /** The sheet's prompt typed and Start tapped: the id of the session the computer starts with it. */
    static String start(MainActivity activity, View host, StandInComputer computer, String prompt) throws Exception {
        View window = activity.getWindow().getDecorView();
        DrawnText.tap(window, "What should Claude do?");
        host.onCreateInputConnection(new EditorInfo()).commitText(prompt, 1);
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(prompt)));
        DrawnText.tap(window, activity.getString(R.string.start));
        String id = computer.awaitPrinted("Prompt in (\\S+): " + java.util.regex.Pattern.quote(prompt));
        // The sheet is done once the computer's answer comes (the request back to null): else the next test would show it.
        assertTrue(TestComputer.runUntil(() -> SessionLauncher.request.getValue() == null));
        return id;
    }
}
