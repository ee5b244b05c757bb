package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * The tilt sensor's switch (ActionCoroutine body 12): a true value registers a RotationSensorListener on
 * sensor (rotation read as a rotation vector, as MotionTracking.track does), a false one unregisters it
 * and resets the motion.
 */
class a5(
    private val motion: MotionState,
    private val manager: SensorManager,
    private val sensor: Sensor,
    private val rotation: Sensor?,
    private var listener: RotationSensorListener?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            if (listener == null) {
                val l = RotationSensorListener(rotation, motion)
                manager.registerListener(l, sensor, SensorManager.SENSOR_DELAY_GAME)
                listener = l
            }
        } else {
            listener?.let { manager.unregisterListener(it) }
            listener = null
            motion.reset()
        }
    }
}
