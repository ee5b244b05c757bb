package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConnectionController;
import unnamed.GlassesManager;

/** The application the manifest names starts the controller and the glasses store. */
@RunWith(RobolectricTestRunner.class)
public class HypernovaAppTest {
    @Test
    public void startSetsUpTheControllerAndTheGlassesStore() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HypernovaApp);
        assertNotNull(ConnectionController.getStore());
        assertNotNull(ConnectionController.getNotifier());
        // Settings stored before version 2 (or none) are written back as version 2.
        assertEquals(2, GlassesManager.prefs.getInt("settingsVersion", 0));
        assertEquals("native", GlassesManager.settings().look);
    }
}
