package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * An image bitmap as what an image draws (TailscaleHelpers.RenderWithCanvasSize makes it): the bitmap stretched over the
 * box it is given, filtered while mode is not 0 (RenderWithCanvasSize sets 1).
 */
public final class ViewPainter extends ContentSpec {
    private final t8 image;
    private final long size;
    public int mode;

    /** size is the bitmap's, packed as two ints (width high). */
    public ViewPainter(t8 image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public long intrinsicSize() {
        return Padding2.pack((int) (size >> 32), (int) size);
    }

    @Override
    public void draw(DrawScope scope, float width, float height, float alpha) {
        Paint paint = new Paint();
        paint.setAlpha(Math.round(alpha * 255));
        paint.setFilterBitmap(mode != 0);
        scope.canvas.drawBitmap(image.a, null, new RectF(0.0f, 0.0f, width, height), paint);
    }
}
