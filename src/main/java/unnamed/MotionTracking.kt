package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.awaitCancellation

/** Follows the phone's tilt into a MotionState while the caller's scope is active. */
object MotionTracking {
    /**
     * Listens to sensor (rotation when it is the rotation vector, else the accelerometer) until
     * cancelled; onMotion runs once tracking has started, so the scene asks for a frame.
     */
    @JvmStatic
    suspend fun track(onMotion: () -> Unit, motion: MotionState, manager: SensorManager, sensor: Sensor, rotation: Sensor?) {
        val listener = RotationSensorListener(rotation, motion)
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        try {
            onMotion()
            awaitCancellation()
        } finally {
            manager.unregisterListener(listener)
        }
    }
}
