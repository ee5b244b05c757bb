package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
 * kind 18: the agents' cards, then the Claude providers with their intro), and back returns to the settings.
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
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("1 providers")));
            Map<String, Float> settings = DrawnText.shown(window, 1080, 6000);
            DrawnText.tap(window, 200, settings.get("1 providers") - 10);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CLAUDE PROVIDERS")));
            Map<String, Float> list = DrawnText.shown(window);
            // The demo's computer reports no Claude Code: its card says so, and the list has no provider rows.
            assertTrue(list.keySet().toString(), list.containsKey("AGENTS") && list.get("AGENTS") < list.get("CLAUDE PROVIDERS")
                    && list.containsKey("Not installed on Demo") && !list.containsKey("Not installed on null")
                    && list.containsKey("Providers run through Claude Code. Install it on the computer to use them.")
                    && !list.containsKey("OpenRouter"));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("1 providers")));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
