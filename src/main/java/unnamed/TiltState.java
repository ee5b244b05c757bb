package unnamed;

import java.util.Arrays;

/**
 * The tilt of the phone as the sky shows it (MotionState, which the sky panel remembers, is one). RotationSensorListener filters the sensor into pitch
 * and roll (-1..1, away from a slow baseline) and calls update(), which makes them the tilt's
 * target; the sky's frames ease currentX/Y toward the target (SkyScene) and read trigger, which
 * update() and reset() bump while the tilt is idle, so that a frame follows a new tilt.
 */
public class TiltState {
    public final float[] quaternion = new float[4];
    public final float[] rotationVector = new float[4];
    public long lastTimestamp;
    public boolean initialized;
    public float gravityX = Float.NaN;
    public float gravityY = Float.NaN;
    public float gravityZ = Float.NaN;
    public float smoothedPitch = Float.NaN;
    public float smoothedAzimuth = Float.NaN;
    public float pitch;
    public float roll;
    public float targetX;
    public float targetY;
    public float currentX;
    public float currentY;
    /** The frame time of the last eased frame; negative before the first. */
    public float lastTime = -1.0F;
    public boolean idle = true;
    public final RevisionCounter trigger = new RevisionCounter(0);

    public void update() {
        this.targetX = this.roll;
        this.targetY = this.pitch;
        wake();
    }

    /** Forgets the filters' history; the tilt eases back to the centre. */
    public void reset() {
        Arrays.fill(this.quaternion, 0.0F);
        Arrays.fill(this.rotationVector, 0.0F);
        this.lastTimestamp = 0L;
        this.initialized = false;
        this.gravityX = this.gravityY = this.gravityZ = Float.NaN;
        this.smoothedPitch = this.smoothedAzimuth = Float.NaN;
        this.pitch = this.roll = 0.0F;
        this.targetX = this.targetY = 0.0F;
        wake();
    }

    /** Whether the tilt still moves toward its target. */
    public boolean isActive() {
        return Math.abs(this.targetX - this.currentX) > 0.002F || Math.abs(this.targetY - this.currentY) > 0.002F;
    }

    private void wake() {
        if (this.idle && isActive()) {
            this.idle = false;
            this.trigger.set(this.trigger.get() + 1);
        }
    }
}
