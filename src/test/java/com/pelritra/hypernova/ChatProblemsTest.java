package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;

/**
 * With the stand-in computer, what goes wrong in a session shows in its chat. A provider's error blocks the
 * session and its banner offers that error's chips (ErrorActionsComposable), Continue alone once the provider answers
 * again; the transcript's diagnostics show alone, or under the prompt whose turn they belong to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatProblemsTest {
    private static ActivityController<MainActivity> openChat(String id) {
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainActivity.class, new Intent("com.example.hypernova.OPEN_SESSION").putExtra("session", id)).setup();
    }

    @Test
    public void aProviderErrorShowsItsChipsUntilTheProviderAnswers() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            computer.command("provider " + id + " bad_key", "Provider \\S+: (bad_key)");
            ActivityController<MainActivity> controller = openChat(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Fix key")
                    && DrawnText.shown(window).containsKey("Continue with Anthropic")));
            // The banner says it; the composer's hint doesn't say it again.
            assertEquals(1, DrawnText.drawings(window).stream().filter(drawn -> drawn.getKey().equals("OpenRouter returned an error.")).count());

            // Out of credits at OpenRouter: Add credits opens its credits page, Try again stands beside it.
            computer.command("provider " + id + " no_credit", "Provider \\S+: (no_credit)");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Add credits")
                    && DrawnText.shown(window).containsKey("Try again") && !DrawnText.shown(window).containsKey("Fix key")));
            DrawnText.tap(window, "Add credits");
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://openrouter.ai/"));

            // The provider answers again: the session waits to be continued, Continue is all the banner offers, and the
            // error's words are gone from it.
            computer.command("provider " + id + " ok", "Provider \\S+: (ok)");
            assertTrue(TestComputer.runUntil(() -> {
                Map<String, Float> shown = DrawnText.shown(window);
                return shown.containsKey("Continue") && !shown.containsKey("Try again") && !shown.containsKey("Continue with Anthropic")
                        && !shown.containsKey("OpenRouter answered: no_credit");
            }));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void diagnosticsShowAloneOrUnderTheirPrompt() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Docs pass", "Started session (\\S+)");
            computer.command("diagnostic " + id + " warn The MCP server github did not start", "Diagnostic in (\\S+): ");
            computer.call("POST", "/v1/sessions/" + id + "/prompt", "{\"text\":\"Fix the links\"}");
            computer.command("diagnostic " + id + " error The pre-commit hook failed", "Diagnostic in \\S+ under (\\S+)");
            ActivityController<MainActivity> controller = openChat(id);
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("The MCP server github did not start")
                    && DrawnText.shown(window).containsKey("The pre-commit hook failed")));
            // The prompt's diagnostic stands under the prompt's bubble.
            Map<String, Float> shown = DrawnText.shown(window);
            assertTrue(shown.get("The pre-commit hook failed") > shown.get("Fix the links"));
            controller.pause().stop().destroy();
        }
    }
}
