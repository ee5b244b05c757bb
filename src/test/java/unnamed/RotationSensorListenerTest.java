/*
 * Drives RotationSensorListener with accelerometer readings built through Robolectric's
 * SensorEventBuilder and checks what it writes into a shared MotionState. A resting first reading
 * leaves the motion inactive. A tilted second reading sets a target, clears idle and counts one
 * trigger. Reset then ends the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The sky's tilt: gravity read away from its slow baseline becomes the tilt's target and wakes a frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RotationSensorListenerTest {
    /**
     * Builds an accelerometer event from x, y and z in that order, with its timestamp in
     * nanoseconds.
     */
    private static SensorEvent gravity(float x, float y, float z, long nanos) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).setTimestamp(nanos).build();
    }

    @Test
    public void tiltAwayFromTheBaselineBecomesTheTarget() {
        MotionState motion = new MotionState();
        RotationSensorListener listener = new RotationSensorListener(null, motion);
        listener.onSensorChanged(gravity(0f, 0f, 9.8f, 1_000_000_000L));
        assertFalse(motion.isActive());
        assertEquals(0, motion.trigger.get());

        // Forty milliseconds later only x has changed, by 3, yet targetY moves while targetX stays
        // at zero.
        listener.onSensorChanged(gravity(3f, 0f, 9.3f, 1_040_000_000L));
        assertTrue(Math.abs(motion.targetY) > 0.2f);
        assertEquals(0f, motion.targetX, 1e-3f);
        assertFalse(motion.idle);
        assertEquals(1, motion.trigger.get());

        motion.reset();
        assertFalse(motion.isActive());
    }
}
