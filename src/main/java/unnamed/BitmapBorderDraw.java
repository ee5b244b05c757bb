package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A border drawn as its mask bitmap (TaggedFunction 16, a path outline): the image the reference holds, of the packed
 * size (width high, height low), at the bounds' top left, tinted in the brush's colour when there is one.
 */
public final class BitmapBorderDraw implements Mapper2 {
    public final BoundsRect bounds;
    public final ValueRef imageRef;
    public final long bitmapSize;
    public final TintFilter tint;

    public BitmapBorderDraw(BoundsRect bounds, ValueRef imageRef, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object map(Object scope) {
        DrawScope draw = (DrawScope) scope;
        BitmapImage image = (BitmapImage) imageRef.value;
        int width = (int) (bitmapSize >> 32);
        int height = (int) bitmapSize;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (tint != null) {
            paint.setColorFilter(tint.toColorFilter());
        }
        draw.canvas.drawBitmap(image.bitmap, new Rect(0, 0, width, height),
                new RectF(bounds.left, bounds.top, bounds.left + width, bounds.top + height), paint);
        return UnitSingleton.INSTANCE;
    }
}
