package com.pelritra.hypernova;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.DemoBackend;
import unnamed.MainViewModel;

/** Job 29: demo mode (MainViewModel.setDemoMode, the settings' demo switch) puts the screens on the demo's sessions, also at the next start. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
    @Test
    public void demoModeServesTheDemoSessions() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = first.get().getViewModel();
        viewModel.setDemoMode(true);
        ActivityController<MainActivity> next = null;
        try {
            assertFalse(((DemoBackend) viewModel.getService()).getSessions().isEmpty());
            next = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(next.get().getViewModel().getService() instanceof DemoBackend);
        } finally {
            viewModel.setDemoMode(false);
            first.pause().stop().destroy();
            if (next != null) next.pause().stop().destroy();
        }
    }
}
