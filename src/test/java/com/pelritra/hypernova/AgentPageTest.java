/*
 * Two Robolectric tests run MainActivity with its view model in demo mode and check results
 * through drawn text or the demo backend's agent records. The first waits for the demo's list,
 * plays the opening, points the navigator at one agent and presses back. The second plays the
 * opening and follow-up, then reads the workflow record directly. Each test puts the shared view
 * model back in its `finally` block.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.DemoBackend;
import unnamed.MainViewModel;
import unnamed.Navigator;

/**
 * A chat's sub-agents on the demo's computer: the navigator's AGENT route (a chat's agent card, with the agent's id) shows
 * the agent's page, its label, status and activity, and back returns to the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentPageTest {
    @Test
    public void anAgentsPageShowsWhatItDoesAndBackReturnsToTheChat() {
        // Paused before setup, so frame callbacks wait for the test to advance the clock instead
        // of running at once.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            View window = controller.get().getWindow().getDecorView();
            // Waiting for "agent cards" makes sure the demo's screen is drawn before the opening
            // is played and the route changes.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("agent cards")));
            DemoBackend.playOpening((DemoBackend) viewModel.getService());
            viewModel.selectedSession.setValue("s-agents");
            // The session id and agent id go into the navigator's args before the route switches
            // to AGENT.
            viewModel.navigator.args.setValue(new Object[]{"s-agents", "a-implement-fix"});
            viewModel.navigator.route.setValue(Navigator.AGENT);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Edit daemon/src/workflows.ts")));
            assertTrue(DrawnText.shown(window).containsKey("implement fix"));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Message")));
        } finally {
            // Resetting here means a failed assertion still leaves the navigator, selected session
            // and demo mode cleared for later tests.
            viewModel.navigator.finish();
            viewModel.selectedSession.setValue(null);
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /** The walk-through's follow-up (the fix agent's test run answered) ends the agent cards workflow, its two agents done. */
    @Test
    public void theWalkThroughEndsTheWorkflowWithItsAgentsDone() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            DemoBackend.playOpening(demo);
            DemoBackend.playFollowUp(demo);
            // The status is polled, not read once. When it is "done", the workflow's done count
            // should equal its two agents.
            assertTrue(TestComputer.runUntil(() -> "done".equals(demo.getAgents().getWorkflows().get("wf-agent-cards").status)));
            assertEquals(2, demo.getAgents().getWorkflows().get("wf-agent-cards").done);
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
