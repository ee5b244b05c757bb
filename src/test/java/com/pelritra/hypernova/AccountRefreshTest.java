package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;

/**
 * The accounts: paired with the stand-in computer, whose agent's account is on hold, the home's sessions list shows
 * what the computer says of it; a tap takes the row away. When the app comes back after the computer was silent longer than
 * the socket's 30 s, the home is back on its sessions list (AccountRefresher) with the account's row again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountRefreshTest {
    private static final String DECLINED = "The card on file was declined";

    @Test
    public void theAppsReturnBringsBackTheAccountTheComputerReports() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            computer.command("account on_hold " + DECLINED, "Account (\\S+)");
            AgentSessionRepository repository = ConnectionController.getSession();
            repository.reload();
            assertTrue(TestComputer.runUntil(() -> repository.getAccount() != null && repository.getAccount().isInactiveState()));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View window = controller.get().getWindow().getDecorView();
            DrawnText.tap(window, DECLINED);
            // The message has no link of its own: the tap opens the account's restricted page.
            assertEquals("https://claude.ai/restricted", TestComputer.viewed());
            assertTrue(TestComputer.runUntil(() -> !DrawnText.shown(window).containsKey(DECLINED)));
            DrawnText.tap(window, controller.get().getString(R.string.history));

            // Away, the home is back on its sessions list; the row stays away while the computer was heard from lately.
            // The computer falls silent while the app is away (31 s, set back): the return's reconnect gets no answer,
            // which on this machine would come at once and could land before the refresher reads the silence.
            computer.silence(true);
            try {
                controller.pause().stop();
                String newSession = controller.get().getString(R.string.new_session);
                assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(newSession)));
                assertTrue(!DrawnText.shown(window).containsKey(DECLINED));
                repository.lastMessageAt = System.currentTimeMillis() - 31_000;
                controller.restart().resume();
                assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(DECLINED)));
            } finally {
                computer.silence(false);
            }
            controller.pause().stop().destroy();
        }
    }
}
