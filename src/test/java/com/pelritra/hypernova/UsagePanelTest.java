package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.Pairing;

/**
 * Paired with the stand-in computer, the home's Usage opens the usage panel, which asks the computer to count
 * the plan's usage again and shows what it reports: one prompt since the pairing's count is 2% of the five hours (50
 * prompts) and under 1% of the week (500).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsagePanelTest {
    @Test
    public void theUsagePanelShowsTheComputersRecount() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            AgentSessionRepository repository = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> !repository.isRefreshing()));
            // Counted when the phone connected: nothing yet.
            assertEquals(0.0f, repository.planUsage().primaryUsed, 0.0f);
            prompt(ConnectionController.getConfig(), "Fix the build");
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Usage");
            assertTrue(TestComputer.runUntil(() -> shows(window, "5-hour at 2%, resets at ")));
            assertTrue(DrawnText.shown(window).toString(), shows(window, "Weekly at 0%, resets at "));
            controller.pause().stop().destroy();
        }
    }

    /**
     * While the computer's account can't run, the usage page has the account's row too: its link opens the plan's usage
     * page, and its message the message's first link (the sentence's full stop left out).
     */
    @Test
    public void theUsagePageOpensTheAccountsLinks() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            computer.command("account on_hold Sign in at https://claude.ai/login.", "Account (\\S+)");
            AgentSessionRepository repository = ConnectionController.getSession();
            repository.reload();
            assertTrue(TestComputer.runUntil(() -> repository.getAccount() != null && repository.getAccount().isInactiveState()));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, "Usage");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Open the usage page")));
            DrawnText.tap(window, "Open the usage page");
            assertEquals("https://claude.ai/settings/usage", TestComputer.viewed());
            DrawnText.tap(window, "Sign in at https://claude.ai/login.");
            assertEquals("https://claude.ai/login", TestComputer.viewed());
            controller.pause().stop().destroy();
        }
    }

    /**
     * The computer's account message while the home shows: the home's account row comes on the same link, and an API
     * credit's (reason api_credit) offers Add credits, which opens the billing page.
     */
    @Test
    public void anAccountMessageShowsTheHomesRowLive() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            AgentSessionRepository repository = ConnectionController.getSession();
            assertTrue(TestComputer.runUntil(() -> repository.isReconnecting));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Usage")));
            computer.command("account no_credit --reason api_credit Your API credit is used up.", "Account (\\S+)");
            DrawnText.tap(window, "Add credits");
            assertEquals("https://console.anthropic.com/settings/billing", TestComputer.viewed());
            controller.pause().stop().destroy();
        }
    }

    /** Two prompts sent while the home shows: the computer's usage messages move the home's meter, on the same link. */
    @Test
    public void twoPromptsMoveTheHomesMeterLive() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            AgentSessionRepository repository = ConnectionController.getSession();
            // The live socket is open (isReconnecting), so that the computer's messages reach the app from here on.
            assertTrue(TestComputer.runUntil(() -> repository.isReconnecting));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("5-hour at 0%")));
            Object socket = repository.socket;
            prompt(ConnectionController.getConfig(), "Fix the build");
            prompt(ConnectionController.getConfig(), "Write the docs");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).keySet().stream().anyMatch(text -> text.startsWith("5-hour at 4%, resets at "))));
            assertTrue(socket == repository.socket && ConnectionController.getSession() == repository);
            controller.pause().stop().destroy();
        }
    }

    private static boolean shows(View window, String start) {
        return DrawnText.shown(window).keySet().stream().anyMatch(text -> text.startsWith(start));
    }

    /** A session started from another phone with its first prompt (POST /v1/sessions). */
    private static void prompt(Pairing pairing, String text) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(pairing.baseUrl + "/v1/sessions").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + pairing.token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"cwd\":\"~/app\",\"prompt\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
