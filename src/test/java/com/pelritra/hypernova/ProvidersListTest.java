package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConnectionController;
import unnamed.DemoBackend;
import unnamed.MainViewModel;
import unnamed.PainterCallback;

/**
 * The settings' providers: on the demo's computer, the settings' providers row opens the providers list (ActionHandler4
 * kind 18: the agents' cards, then the Claude providers with their intro), whose editor lists the demo's models, and back
 * returns to the settings; with the
 * stand-in computer, a provider is added, checked, listed with its models and deleted, and Codex is switched off.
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
            // The editor's model picker lists the demo's providers' models.
            DrawnText.tap(window, "Add OpenRouter");
            DrawnText.tap(window, "Pick a model");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("anthropic/claude-sonnet-4.5")));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CLAUDE PROVIDERS")));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 1")));
        } finally {
            viewModel.setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }

    /**
     * The demo's provider editor: Check tells that the demo can't check a key, Save keeps the renamed provider, Delete,
     * confirmed, removes it; with the tour's Codex (the usage panel's account switch, ten steps), Use Codex turns it off.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void theDemosEditorSavesAndDeletesItsProvider() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainViewModel viewModel = controller.get().getViewModel();
        viewModel.setDemoMode(true);
        try {
            DemoBackend demo = (DemoBackend) viewModel.getService();
            for (int step = 0; step < 10; step++) demo.nextAccountState();
            new PainterCallback(viewModel, 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Set up: 1")));
            DrawnText.tap(window, 200, DrawnText.shown(window, 1080, 6000).get("Set up: 1") - 10);
            DrawnText.tap(window, "Use Codex");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Codex is off")));
            DrawnText.tap(window, "OpenRouter");
            DrawnText.tap(window, "Check");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Not in the demo.")));
            DrawnText.tap(window, "Name");
            host.onCreateInputConnection(new EditorInfo()).commitText(" (demo)", 1);
            DrawnText.tap(window, "Save");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("OpenRouter (demo)")));
            DrawnText.tap(window, "OpenRouter (demo)");
            DrawnText.tap(window, "Delete");
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            DrawnText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
            assertTrue(TestComputer.runUntil(() -> demo.getProviders().isEmpty() && DrawnText.shown(window).containsKey("CLAUDE PROVIDERS")));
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

    /** The settings' providers row of the paired app, tapped: the providers list. */
    private static ActivityController<MainActivity> openProviders() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        new PainterCallback(controller.get().getViewModel(), 2).invoke();
        View window = controller.get().getWindow().getDecorView();
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).keySet().stream().anyMatch(t -> t.startsWith("Set up: "))));
        Map<String, Float> settings = DrawnText.shown(window, 1080, 6000);
        DrawnText.tap(window, 200, settings.entrySet().stream().filter(e -> e.getKey().startsWith("Set up: ")).findFirst().get().getValue() - 10);
        return controller;
    }

    /**
     * The model provider's stand-in (stubs/provider) with its key and models, and the computer's stand-in that asks it
     * for OpenRouter's address; the provider's address is the first element.
     */
    static Object[] computerWithOpenRouter(String key, String models) throws Exception {
        Process provider = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/provider/ModelProvider.java", "--port", "0", "--key", key, "--models", models).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(provider.getInputStream())).readLine();
        String url = line.substring(line.indexOf("http://"));
        return new Object[] {provider, new StandInComputer(List.of("--provider-at", "https://openrouter.ai/api=" + url))};
    }

    /**
     * Use Codex off, then on (the agents' Codex card): the computer turns Codex off and its snapshot says so, and the card
     * follows the computer's Codex each time.
     */
    @Test
    public void useCodexTurnsCodexOffAtTheComputer() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ActivityController<MainActivity> controller = openProviders();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Use Codex");
            computer.awaitPrinted("(Codex: off)");
            assertTrue(computer.call("GET", "/v1/snapshot", null).contains("\"codex\":{\"available\":true,\"enabled\":false"));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Codex is off")));
            DrawnText.tap(window, "Use Codex");
            computer.awaitPrinted("(Codex: on)");
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey("Codex is off")));
            controller.pause().stop().destroy();
        }
    }

    /**
     * A new OpenRouter provider's Check: the computer asks the provider with the key typed; a wrong key is refused, the
     * right one works and the provider's models fill the model pickers.
     */
    @Test
    public void checkShowsTheComputersVerdictOnTheKey() throws Exception {
        Object[] both = computerWithOpenRouter("sk-or-v1-good", "openai/gpt-5,qwen/qwen3-coder");
        try (StandInComputer computer = (StandInComputer) both[1]) {
            ActivityController<MainActivity> controller = openProviders();
            View window = controller.get().getWindow().getDecorView();
            View host = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            for (String key : new String[] {"sk-or-v1-bad", "sk-or-v1-good"}) {
                DrawnText.tap(window, "Add OpenRouter");
                DrawnText.tap(window, "Paste the key");
                host.onCreateInputConnection(new EditorInfo()).commitText(key, 1);
                DrawnText.tap(window, "Check");
                String verdict = key.endsWith("bad") ? "The key was refused." : "Key works. 2 models.";
                assertTrue(verdict, TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(verdict)));
                if (key.endsWith("bad")) controller.get().onBackPressed();
            }
            DrawnText.tap(window, "Pick a model");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("qwen/qwen3-coder")));
            controller.pause().stop().destroy();
        } finally {
            ((Process) both[0]).destroy();
        }
    }

    /**
     * With an OpenRouter provider kept at the computer, a new one's model picker lists the models the computer has the
     * provider list (its catalog, no Check), and the kept one's Delete, confirmed, removes it at the computer.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void aKeptProvidersModelsAreListedAndDeleteRemovesIt() throws Exception {
        Object[] both = computerWithOpenRouter("sk-or-v1-good", "openai/gpt-5,z-ai/glm-4.6");
        try (StandInComputer computer = (StandInComputer) both[1]) {
            computer.call("POST", "/v1/providers", "{\"name\":\"OpenRouter\",\"kind\":\"openrouter\",\"baseUrl\":\"https://openrouter.ai/api\",\"key\":\"sk-or-v1-good\"}");
            ActivityController<MainActivity> controller = openProviders();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Add OpenRouter");
            DrawnText.tap(window, "Pick a model");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("z-ai/glm-4.6")));
            controller.get().onBackPressed();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("CLAUDE PROVIDERS")));
            // The kept one's card names its kind.
            assertTrue(DrawnText.shown(window).containsKey("OPENROUTER"));
            DrawnText.tap(window, "OpenRouter");
            DrawnText.tap(window, "Delete");
            assertTrue(TestComputer.runUntil(() -> ShadowDialog.getLatestDialog() != null));
            DrawnText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
            computer.awaitPrinted("(Provider deleted: OpenRouter)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getProviders().size() == 1));
            controller.pause().stop().destroy();
        } finally {
            ((Process) both[0]).destroy();
        }
    }
}
