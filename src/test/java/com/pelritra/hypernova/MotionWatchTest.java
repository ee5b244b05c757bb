package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The motion preferences that the app's theme provides (the motion watch and the thermal listener): the home's sky tilts
 * with the phone (its sensor listened to) while the phone is cool and motion is not reduced, and stops while the phone is
 * hot (its thermal status moderate or worse) or the animator duration scale is off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionWatchTest {
    @Test
    public void theSkysTiltStopsWhileThePhoneIsHotOrMotionIsReduced() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ShadowSensorManager sensorShadow = shadowOf(sensors);
        sensorShadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getViewModel().setDemoMode(true);
        try {
            assertTrue(TestComputer.runUntil(() -> !sensorShadow.getListeners().isEmpty()));

            PowerManager power = activity.getSystemService(PowerManager.class);
            shadowOf(power).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE);
            assertTrue(TestComputer.runUntil(() -> sensorShadow.getListeners().isEmpty()));
            shadowOf(power).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_NONE);
            assertTrue(TestComputer.runUntil(() -> !sensorShadow.getListeners().isEmpty()));

            ContentResolver resolver = activity.getContentResolver();
            Settings.Global.putFloat(resolver, "animator_duration_scale", 0.0f);
            resolver.notifyChange(Settings.Global.getUriFor("animator_duration_scale"), null);
            assertTrue(TestComputer.runUntil(() -> sensorShadow.getListeners().isEmpty()));
        } finally {
            activity.getViewModel().setDemoMode(false);
            controller.pause().stop().destroy();
        }
    }
}
