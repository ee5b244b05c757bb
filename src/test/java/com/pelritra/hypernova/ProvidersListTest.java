package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.MainViewModel;
import unnamed.PainterCallback;

/**
 * Job 26's providers: on the demo's computer, the settings' providers row opens the providers list (ActionHandler4
 * kind 18: the agents' cards, then the Claude providers with their intro), and back returns to the settings; with the
 * stand-in computer, a provider is added.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProvidersListTest {
    @Test
    public void theProvidersRowOpensTheProvidersList() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            new PainterCallback(viewModel, 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 1")));
            Map<String, Float> settings = DrawnText.shown(window, 1080, 6000);
            DrawnText.tap(window, 200, settings.get("Set up: 1") - 10);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CLAUDE PROVIDERS")));
            Map<String, Float> list = DrawnText.shown(window);
            // The demo's computer has Claude Code (its snapshot, DemoBackend.Q): the list holds its provider, OpenRouter.
            assertTrue(list.keySet().toString(), list.containsKey("AGENTS") && list.get("AGENTS") < list.get("CLAUDE PROVIDERS")
                    && list.get("OpenRouter") > list.get("CLAUDE PROVIDERS"));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 1")));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /**
     * With the stand-in computer (Claude Code on it), the list's Add a custom provider opens the editor: a save with an
     * empty field is refused at its field and sends nothing, a save of name, base URL and key adds the provider at the
     * computer, and the list shows it.
     */
    @Test
    public void aCustomProviderIsAddedAtTheComputer() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            new PainterCallback(controller.get().getViewModel(), 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 1")));
            DrawnText.tap(window, 200, DrawnText.shown(window, 1080, 6000).get("Set up: 1") - 10);
            DrawnText.tap(window, "Add a custom provider");
            DrawnText.tap(window, "Name");
            host.onCreateInputConnection(new EditorInfo()).commitText("Local models", 1);
            DrawnText.tap(window, "Save");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Enter a base URL.")));
            DrawnText.tap(window, "Base URL");
            host.onCreateInputConnection(new EditorInfo()).commitText("https://llm.example.org/v1", 1);
            DrawnText.tap(window, "Paste the key");
            host.onCreateInputConnection(new EditorInfo()).commitText("sk-test-1234", 1);
            DrawnText.tap(window, "Save");
            assertEquals("Local models at https://llm.example.org/v1", computer.awaitPrinted("Provider: (.*) \\(prv_"));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CUSTOM") && DrawnText.shown(window).containsKey("Local models")));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 2")));
            controller.pause().stop().destroy();
        }
    }
}
