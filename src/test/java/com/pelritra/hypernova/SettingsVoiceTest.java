package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ButtonSpec;
import unnamed.PainterCallback;

/**
 * The settings' voice section, which the settings list shows while the computer offers speech-to-text (the stand-in does):
 * its language row (automatic) and headset switch, which a tap keeps on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsVoiceTest {
    /**
     * The press and release sit 50 ms apart, at x 200 and 10 px above the given y. The main looper
     * is then idled so that the tap's effects have run before the caller checks any state.
     */
    private static void tap(View window, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, y - 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, y - 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVoiceSectionShowsTheLanguageAndKeepsTheHeadsetSwitch() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            // The settings, as the home's pairing banner opens them.
            new PainterCallback(controller.get().getViewModel(), 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            // Waits rather than checking once, because the section appears only after the paired
            // computer's offer of speech-to-text reaches the app.
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Headset")));
            // Maps each drawn text to a vertical position, which tap takes as its y.
            Map<String, Float> texts = DrawnText.shown(window, 1080, 6000);
            assertTrue(texts.keySet().toString(), texts.containsKey("Language") && texts.containsKey("Automatic"));
            tap(window, texts.get("Headset"));
            // The voice settings (one for the process) keep it.
            assertTrue(ButtonSpec.DEFAULT.create(RuntimeEnvironment.getApplication()).prefs.getBoolean("headset", false));
            // Destroys the activity so that its screen does not carry into later tests.
            controller.pause().stop().destroy();
        }
    }
}
