package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ConnectionController;
import unnamed.ConnectionSnapshot;
import unnamed.ConnectionState;
import unnamed.EventLog;
import unnamed.EventRecord;
import unnamed.PainterCallback;
import unnamed.PairLink;
import unnamed.Pairing;
import unnamed.TsnetManager;

/**
 * A computer paired over its tailnet, whose node state is saved, starts the embedded Tailscale node under the
 * phone's name; the settings' Tailscale section shows and starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class TailscaleStartTest {
    @Test
    public void aTailnetPairingStartsTheNode() throws Exception {
        // The app's files, as ConnectionController holds the process's Application (the first test's, in a shared JVM).
        Application app = ConnectionController.getApp();
        File state = new File(TsnetManager.getStateDir(app, null), "tailscaled.state");
        state.getParentFile().mkdirs();
        state.createNewFile();
        try (TestComputer computer = new TestComputer()) {
            int port = computer.server.getAddress().getPort();
            ConnectionController.INSTANCE.connect(new Pairing("http://127.0.0.1:" + port, "token", "Test computer", "mac1", "device1", null,
                    new ArrayList<>(), port, "mac.tail1.ts.net", "100.64.0.2", null, null, null, false));
            assertTrue(TestComputer.runUntil(() -> {
                ConnectionSnapshot node = TsnetManager.getState();
                return "Starting".equals(node.state) && node.hostName != null && node.hostName.startsWith("hypernova-");
            }));
        } finally {
            TsnetManager.stop();
        }
    }

    /**
     * A computer paired by a link that names its tailnet (the pairing's tailnetName, as the link carries it): the
     * settings show the Tailscale section (SettingsBuilder) with the phone's node state: off, and its Sign in starts the
     * node (the stand-in in stubs/java), which the section then shows connecting.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTailnetPairingShowsTheTailscaleSection() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String base = ConnectionController.getSession().getBaseUrl();
            // The code the computer printed after the first pairing.
            String code = computer.awaitPrinted("Pairing code: (\\d{6})");
            computer.model.connectTo(new PairLink(base, code, "Test computer", null, new ArrayList<>(), 47323, "mac.tail1.ts.net",
                    "100.64.0.2", "me@example.com", null));
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getConfig() != null
                    && "mac.tail1.ts.net".equals(ConnectionController.getConfig().tailnetName)
                    && ConnectionController.getSession().state().state == ConnectionState.Connected));
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            new PainterCallback(controller.get().getViewModel(), 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("TAILSCALE")));
            Map<String, Float> texts = DrawnText.shown(window, 1080, 6000);
            assertTrue(texts.keySet().toString(), texts.containsKey("OFF") && texts.containsKey("Sign in"));
            // Sign in starts the phone's node (the stand-in in stubs/java), whose state the section shows.
            DrawnText.tap(window, "Sign in");
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("CONNECTING")));
            controller.pause().stop().destroy();
        } finally {
            TsnetManager.stop();
        }
    }

    /**
     * The computer's tailnet node as it reports it live ("tsnet"): the link's log tells the node's state, and the pairing
     * keeps the name the computer serves on, so that the settings offer the Tailscale section.
     */
    @Test
    public void theComputersTailnetNodeIsLoggedAndItsNameKept() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            // The live socket is open (isReconnecting), so that the computer's messages reach the app from here on.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().isReconnecting));
            computer.command("tailnet builtIn Running studio.tail1.ts.net", "Tailnet: (\\S+)");
            assertTrue(TestComputer.runUntil(() -> EventLog.snapshot().stream().anyMatch(entry ->
                    "the Mac's built-in node is running, serving on the tailnet".equals(((EventRecord) entry).detail))));
            assertTrue(TestComputer.runUntil(() -> "studio.tail1.ts.net".equals(ConnectionController.getConfig().tailnetName)));
        }
    }
}
