package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Automation;
import unnamed.ConnectionController;

/**
 * Paired with the stand-in computer, the Automations tab's New automation opens the editor, whose Save sends the
 * draft: without a name the computer refuses it and the refusal shows under the name; named, the computer holds it, and the
 * editor then holds it as saved (a second save updates it). An automation opened (OPEN_AUTOMATION) shows its name, its
 * runs and a cron trigger's next times, and its runs stop and run again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutomationSaveTest {
    @Test
    public void aNewAutomationSavesOnTheComputer() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            DrawnText.tap(window, activity.getString(R.string.au_tab));
            DrawnText.tap(window, activity.getString(R.string.au_new));
            DrawnText.tap(window, activity.getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(activity.getString(R.string.au_err_name))));

            // The project sheet lists the computer's projects, without the text it has for none.
            DrawnText.tap(window, activity.getString(R.string.au_err_project_needed));
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null
                    && DrawnText.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsKey("~/app")));
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertFalse(DrawnText.shown(sheet).containsKey(activity.getString(R.string.au_no_projects)));
            DrawnText.tap(sheet, "app");

            DrawnText.tap(window, activity.getString(R.string.au_name_hint));
            window.findFocus().onCreateInputConnection(new EditorInfo()).commitText("Nightly check", 1);
            DrawnText.tap(window, activity.getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> computer.model.getService().automationsState().automations.stream()
                    .anyMatch(automation -> ((Automation) automation).automationName.equals("Nightly check"))));
            // The editor then holds the saved automation (its Run now), with the save's message; a second save updates it.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(activity.getString(R.string.au_run_now))
                    && DrawnText.shown(window).containsKey(activity.getString(R.string.au_saved))));
            DrawnText.tap(window, activity.getString(R.string.au_name));
            window.findFocus().onCreateInputConnection(new EditorInfo()).commitText(" again", 1);
            DrawnText.tap(window, activity.getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations", null).contains("Nightly check again")));
            assertEquals(1, new JSONObject(computer.call("GET", "/v1/automations", null)).getJSONArray("list").length());
            controller.pause().stop().destroy();
        }
    }

    /** An automation made at the computer, starting a session in ~/app with the trigger given: its id. */
    private static String create(StandInComputer computer, String trigger) throws Exception {
        String id = new JSONObject(computer.call("POST", "/v1/automations", "{\"automation\":{\"name\":\"Nightly check\",\"trigger\":" + trigger
                + ",\"action\":{\"kind\":\"start\",\"projectPath\":\"~/app\",\"prompt\":\"Run the tests\",\"permissionMode\":\"default\"}}}"))
                .getJSONObject("automation").getString("id");
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().automations.getState() != null
                && ConnectionController.getSession().automations.getState().findAutomation(id) != null));
        ShadowChoreographer.setPaused(true);
        return id;
    }

    private static ActivityController<MainActivity> open(String id) {
        return Robolectric.buildActivity(MainActivity.class, new Intent("com.example.hypernova.OPEN_AUTOMATION").putExtra("automation", id)).setup();
    }

    /** Editing an opened automation keeps its name: a time picked on the wheels and a mode are saved, the rest as it was. */
    @Test
    public void anOpenedAutomationSavesThePickedTimeUnderItsName() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = create(computer, "{\"kind\":\"time\",\"at\":\"09:00\",\"days\":[]}");
            ActivityController<MainActivity> controller = open(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Nightly check")));
            DrawnText.tap(window, "9:00 AM");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window) != null && ShadowDialog.getLatestDialog() != null));
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(picker).containsKey("PM")));
            DrawnText.tap(picker, "10");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(picker).containsKey("10:00 AM")));
            DrawnText.tap(picker, "PM");
            DrawnText.tap(picker, controller.get().getString(R.string.au_done));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("10:00 PM")));
            // The permission modes are one row, the one picked is the one saved.
            String allowed = controller.get().getString(R.string.au_mode_allowed);
            assertEquals(1, DrawnText.drawings(window).stream().filter(drawing -> drawing.getKey().equals(allowed)).count());
            DrawnText.tap(window, allowed);
            DrawnText.tap(window, controller.get().getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations/" + id, null).contains("22:00")));
            JSONObject saved = new JSONObject(computer.call("GET", "/v1/automations", null)).getJSONArray("list").getJSONObject(0);
            assertEquals(1, new JSONObject(computer.call("GET", "/v1/automations", null)).getJSONArray("list").length());
            assertEquals("Nightly check", saved.getString("name"));
            assertEquals("Run the tests", saved.getJSONObject("action").getString("prompt"));
            assertEquals("dontAsk", saved.getJSONObject("action").getString("permissionMode"));
            controller.pause().stop().destroy();
        }
    }

    /** A cron automation's editor opens, and its check shows the next times the computer works out (today's without its day). */
    @Test
    public void aCronAutomationShowsItsNextTimes() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ActivityController<MainActivity> controller = open(create(computer, "{\"kind\":\"cron\",\"expr\":\"30 2 * * *\"}"));
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).keySet().stream().filter(text -> text.endsWith("2:30 AM")).count() == 3));
            controller.pause().stop().destroy();
        }
    }

    /** The runs header counts the runs, a running run's Stop stops it at the computer, and its Retry runs it again. */
    @Test
    public void stopEndsARunningRun() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = create(computer, "{\"kind\":\"time\",\"at\":\"09:00\",\"days\":[]}");
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            ActivityController<MainActivity> controller = open(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("1 run")));
            DrawnText.tap(window, controller.get().getString(R.string.status_stop));
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations/" + id + "/runs", null).contains("\"stopped\"")));
            // A stopped run's Retry runs the automation again.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.au_retry))));
            DrawnText.tap(window, controller.get().getString(R.string.au_retry));
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations/" + id + "/runs", null).contains("\"running\"")));
            controller.pause().stop().destroy();
        }
    }

    /** An opened automation lists the runs it loads, not only its last run: an older stopped run shows its Retry. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void anOpenedAutomationListsItsLoadedRuns() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = create(computer, "{\"kind\":\"time\",\"at\":\"09:00\",\"days\":[]}");
            String run = new JSONObject(computer.call("POST", "/v1/automations/" + id + "/run", "{}")).getJSONObject("run").getString("id");
            computer.call("POST", "/v1/automations/runs/" + run + "/stop", "{}");
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            ActivityController<MainActivity> controller = open(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.au_retry))));
            controller.pause().stop().destroy();
        }
    }

    /** An automation on a folder the computer lists as no project: its summary and its trigger card name it by its last segment. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void aFolderThatIsNoProjectIsNamedByItsLastSegment() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = new JSONObject(computer.call("POST", "/v1/automations", "{\"automation\":{\"name\":\"Site check\",\"trigger\":{\"kind\":"
                    + "\"session\",\"projectPath\":\"~/work/site\",\"from\":\"any\"},\"action\":{\"kind\":\"start\",\"projectPath\":\"~/work/site\","
                    + "\"prompt\":\"Run the tests\"}}}")).getJSONObject("automation").getString("id");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().automations.getState() != null
                    && ConnectionController.getSession().automations.getState().findAutomation(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = open(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("When any session in site finishes")
                    && DrawnText.shown(window).keySet().stream().anyMatch(text -> text.startsWith("When any session in site finishes, in site,"))));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A workflow's two steps, made at the computer: its editor shows each step's title and what it does, a project path
     * the computer lists as no project named by its last segment.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void aWorkflowShowsEachStepsText() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = release(computer, "~/work/app");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().automations.getState() != null
                    && ConnectionController.getSession().automations.getState().findAutomation(id) != null));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = open(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).keySet().containsAll(java.util.List.of(
                    controller.get().getString(R.string.wf_d_ask), "ask me “Ship the release?”", controller.get().getString(R.string.au_d_start),
                    "in app, have Claude run the tests"))));
            controller.pause().stop().destroy();
        }
    }

    /** A workflow whose first step asks and whose second starts a session in the folder at path: its id. */
    private static String release(StandInComputer computer, String path) throws Exception {
        return new JSONObject(computer.call("POST", "/v1/automations", "{\"automation\":{\"name\":\"Release\",\"steps\":[{\"id\":\"s1\","
                + "\"kind\":\"ask\",\"question\":\"Ship the release?\",\"answers\":[\"Ship it\",\"Wait\"]},{\"id\":\"s2\",\"kind\":\"start\","
                + "\"projectPath\":\"" + path + "\",\"prompt\":\"Run the tests\"}]}}")).getJSONObject("automation").getString("id");
    }

    /** Two runs that ask show their questions on the Automations tab, the older too, and each answer goes to the computer. */
    @Test
    public void aRunsQuestionIsAnsweredFromTheScreen() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = release(computer, "~/app");
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, controller.get().getString(R.string.au_tab));
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawings(window).stream().filter(text -> text.getKey().equals("Ship the release?")).count() == 2));
            DrawnText.tap(window, "Wait");
            assertTrue(TestComputer.runUntil(() -> DrawnText.drawings(window).stream().filter(text -> text.getKey().equals("Ship the release?")).count() == 1));
            DrawnText.tap(window, "Wait");
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations/" + id + "/runs", null).split("\"result\":\"Wait\"").length == 3));
            controller.pause().stop().destroy();
        }
    }
}
