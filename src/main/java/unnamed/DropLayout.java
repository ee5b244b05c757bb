package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Where the sky's seven drop sprites stand (TaskNode kind 10 lays them out again when the size, top or seed it was laid
 * out for changes): per slot its centre, its height, its alpha and when it began to fade in; slot 1 may be mirrored.
 */
public final class DropLayout {
    public final float[] positionsX = new float[7];
    public final float[] positionsY = new float[7];
    public final float[] sizes = new float[7];
    public final float[] alphas = new float[7];
    public final long[] fadeStarts = new long[7];
    public float cachedWidth = -1.0f;
    public float cachedHeight = -1.0f;
    public float cachedTop = -1.0f;
    public long cachedSeed;
    public boolean flipped;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final RectF bounds = new RectF();
}
