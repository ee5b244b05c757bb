package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.ConnectionController;

/** Job 5: the main activity composes the app's screen into its window, and its start and stop tell the controller. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theActivityComposesTheMainScreenAndItsStartAndStopSetTheForeground() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ShadowLooper.idleMainLooper();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertFalse(((ComposeHostView) content.getChildAt(0)).root.children.isEmpty());
            assertEquals(Boolean.TRUE, ConnectionController.stoppedState.getValue());
            controller.stop();
            assertEquals(Boolean.FALSE, ConnectionController.stoppedState.getValue());
        }
    }
}
