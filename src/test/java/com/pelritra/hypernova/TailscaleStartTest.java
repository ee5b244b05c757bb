package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConnectionController;
import unnamed.ConnectionSnapshot;
import unnamed.Pairing;
import unnamed.TsnetManager;

/** Job 28: a computer paired over its tailnet, whose node state is saved, starts the embedded Tailscale node under the phone's name. */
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
}
