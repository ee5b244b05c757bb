/*
 * Turns sensor events into smoothed tilt, writing pitch and roll in the range -1 to 1 into a
 * shared MotionState and then calling its update. With a sensor present, the values are read as a
 * rotation vector and compared with a slowly following reference quaternion. With no sensor, they
 * are read as acceleration, low-pass filtered into a gravity estimate and turned into two angles
 * that are compared with slowly following averages.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class RotationSensorListener implements SensorEventListener {
   public final Sensor sensor;
   public final MotionState fusion;

   public RotationSensorListener(Sensor sensor, MotionState fusion) {
      this.sensor = sensor;
      this.fusion = fusion;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      float[] values = event.values;
      Sensor sensor = this.sensor;
      MotionState fusion = this.fusion;
      if (sensor != null) {
         long timestamp = event.timestamp;
         float[] quaternion = fusion.quaternion;
         float[] rotationVector = fusion.rotationVector;
         long lastTimestamp = fusion.lastTimestamp;
         // Sensor timestamps are in nanoseconds; the step is clamped to 0 to 0.25 s so a long
         // pause cannot jump the filter, and the first event assumes 0.033 s.
         float dt = lastTimestamp == 0L ? 0.033F : FloatMath.clamp((timestamp - lastTimestamp) / 1E09F, 0.0F, 0.25F);

         fusion.lastTimestamp = timestamp;
         SensorManager.getQuaternionFromVector(rotationVector, values);
         // On the first event the reference starts at the current orientation, so pitch and roll
         // begin at zero.
         if (!fusion.initialized) {
            float[] target = fusion.quaternion;
            System.arraycopy(rotationVector, 0, target, 0, rotationVector.length);
            fusion.initialized = true;
         }

         float dot = quaternion[0] * rotationVector[0] + quaternion[1] * rotationVector[1] + quaternion[2] * rotationVector[2] + quaternion[3] * rotationVector[3];
         // keep both quaternions in the same hemisphere
         float sign;
         // q and -q describe the same rotation, so blending toward the negated reading avoids a
         // path through a near-zero quaternion.
         if (dot < 0.0F) {
            sign = -1.0F;
         } else {
            sign = 1.0F;
         }

         // Exponential smoothing with a 2.5 s time constant: at dt 0.033 s alpha is about 0.013,
         // so the reference moves 1.3 percent toward the reading.
         float alpha = 1.0F - (float) Math.exp(-dt / 2.5F);
         float sumSquares = 0.0F;

         for (int i = 0; i < 4; i++) {
            float previous = quaternion[i];
            float blended = (rotationVector[i] * sign - previous) * alpha + previous;
            quaternion[i] = blended;
            sumSquares += blended * blended;
         }

         float norm = (float) Math.sqrt(sumSquares);

         for (int i = 0; i < 4; i++) {
            quaternion[i] /= norm;
         }

         // relative rotation: conjugate of the smoothed quaternion times the current one
         float w = quaternion[0];
         float x = -quaternion[1];
         float y = -quaternion[2];
         float z = -quaternion[3];
         float pw = rotationVector[0] * sign;
         float px = rotationVector[1] * sign;
         float py = rotationVector[2] * sign;
         float pz = rotationVector[3] * sign;
         float relX = y * pz + (x * pw + w * px) - z * py;
         float relY = z * px + (y * pw + (w * py - x * pz));
         // A negative scalar part is the same rotation with the opposite sign, so the vector parts
         // are negated to keep their sign consistent.
         if (w * pw - x * px - y * py - z * pz < 0.0F) {
            relX = -relX;
            relY = -relY;
         }

         // For small angles twice a vector component is the angle in radians, so 0.35 rad gives
         // full scale: relY of -0.0875 yields pitch 0.5.
         fusion.pitch = FloatMath.clamp(relY * -2.0F / 0.35F, -1.0F, 1.0F);
         fusion.roll = FloatMath.clamp(relX * -2.0F / 0.35F, -1.0F, 1.0F);
         fusion.update();
      } else {
         float ax = values[0];
         float ay = values[1];
         float az = values[2];
         long timestamp = event.timestamp;
         long lastTimestamp = fusion.lastTimestamp;
         float dt;
         if (lastTimestamp == 0L) {
            dt = 0.04F;
         } else {
            dt = FloatMath.clamp((timestamp - lastTimestamp) / 1E09F, 0.0F, 0.25F);
         }

         fusion.lastTimestamp = timestamp;
         if (Float.isNaN(fusion.gravityX)) {
            fusion.gravityX = ax;
            fusion.gravityY = ay;
            fusion.gravityZ = az;
         } else {
            float alpha = 1.0F - (float) Math.exp(-dt / 0.08F);
            float previousX = fusion.gravityX;
            fusion.gravityX = ComposeUtils.mapRange(ax, previousX, alpha, previousX);
            float previousY = fusion.gravityY;
            fusion.gravityY = ComposeUtils.mapRange(ay, previousY, alpha, previousY);
            float previousZ = fusion.gravityZ;
            fusion.gravityZ = ComposeUtils.mapRange(az, previousZ, alpha, previousZ);
         }

         float gx = fusion.gravityX;
         float gy = fusion.gravityY;
         float gz = fusion.gravityZ;
         float magnitude = (float) Math.sqrt(gz * gz + (gy * gy + gx * gx));
         // Readings with magnitude below 1 end the event here without changing pitch or roll or
         // calling update, although lastTimestamp has already advanced.
         if (magnitude < 1.0F) {
            return;
         }

         float pitch = (float) Math.asin(FloatMath.clamp(fusion.gravityX / magnitude, -1.0F, 1.0F));
         float azimuth = (float) Math.atan2(fusion.gravityY, fusion.gravityZ);
         if (Float.isNaN(fusion.smoothedPitch)) {
            fusion.smoothedPitch = pitch;
            fusion.smoothedAzimuth = azimuth;
         }

         float smoothing = 1.0F - (float) Math.exp(-dt / 2.5F);
         float smoothedPitch = fusion.smoothedPitch;
         fusion.smoothedPitch = ComposeUtils.mapRange(pitch, smoothedPitch, smoothing, smoothedPitch);
         float smoothedAzimuth = fusion.smoothedAzimuth;
         // wrap the angle difference into [-pi, pi]
         float delta;
         for (delta = azimuth - smoothedAzimuth; delta > 3.141592653589793; delta -= 6.2831855F) {}
         for (; delta < -3.141592653589793; delta += 6.2831855F) {}
         // Blending along the wrapped difference crosses the plus-or-minus pi seam the short way:
         // azimuth 3.1 against an average of -3.1 gives a delta of about -0.083, not 6.2.
         fusion.smoothedAzimuth = delta * smoothing + smoothedAzimuth;
         fusion.pitch = FloatMath.clamp((pitch - fusion.smoothedPitch) / 0.35F, -1.0F, 1.0F);
         float offset;
         for (offset = azimuth - fusion.smoothedAzimuth; offset > 3.141592653589793; offset -= 6.2831855F) {}
         for (; offset < -3.141592653589793; offset += 6.2831855F) {}
         // Roll is the negated wrapped offset from the updated average, scaled so 0.35 rad reaches
         // full deflection.
         fusion.roll = FloatMath.clamp(-offset / 0.35F, -1.0F, 1.0F);
         fusion.update();
      }
   }
}
