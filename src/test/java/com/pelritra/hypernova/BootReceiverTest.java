/*
 * Checks that a boot-completed broadcast restarts the connection service once the app is paired
 * with a test computer: recorded service starts are cleared, the broadcast is sent, and the main
 * looper is drained so its receiver runs before the first recorded start is read.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the phone starts, a paired app starts its connection service again. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootStartsTheConnectionServiceOfAPairedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            // Clearing first means the next started service can only come from the broadcast, not
            // from any start made while pairing.
            shadowOf(app).clearStartedServices();
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            // The broadcast is delivered on the main looper, so without idling no receiver has run
            // yet.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(ConnectionService.class.getName(), started.getComponent().getClassName());
        }
    }
}
