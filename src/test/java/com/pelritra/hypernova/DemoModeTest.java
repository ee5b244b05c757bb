package com.pelritra.hypernova;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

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

    /** The settings' About row counts taps (its count starts at 0): the seventh unlocks the testing tools. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sevenTapsOnTheAboutRowUnlockTheTestingTools() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().setDemoMode(true);
        try {
            View window = activity.getWindow().getDecorView();
            String app = activity.getString(R.string.about_app_build, "0.2.0", 423813);
            DrawnText.tap(window, activity.getString(R.string.settings));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(app)));
            for (int tap = 0; tap < 7; tap++) {
                DrawnText.tap(window, app);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            assertTrue(activity.getSharedPreferences("hypernova", 0).getBoolean("testingTools", false));
        } finally {
            activity.getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
