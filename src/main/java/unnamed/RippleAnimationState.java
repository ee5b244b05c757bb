/*
 * Mutable ripple buffers: seven parallel channels of start, end and current values, velocities and
 * start times. Also holds the touch point and radius, which are -1 until set, plus the last update
 * time and a running flag.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class RippleAnimationState {
    public final float[] startValues = new float[7];
    public final float[] endValues = new float[7];
    public final float[] currentValues = new float[7];
    public final float[] velocities = new float[7];
    public final long[] startTimes = new long[7];
    public float downX = -1f;
    public float downY = -1f;
    public float maxRadius = -1f;
    public long lastUpdateTime;
    public boolean running;
    public final Paint paint = new Paint(2);
    public final RectF bounds = new RectF();
}
