package unnamed;

import android.graphics.Paint;

/**
 * Draws an image on a draw scope, by kind: 0 a text selection handle's (GradientDrawAction mode 0), at the scope's top
 * left through its colour filter; radius is the handle's.
 */
public final class BitmapDrawAction implements Mapper2 {
    public final float radius;
    public final int kind;
    public final BitmapHolder bitmap;
    public final ColorAction colorFilter;

    public BitmapDrawAction(float radius, int kind, BitmapHolder bitmap, ColorAction colorFilter) {
        this.radius = radius;
        this.kind = kind;
        this.bitmap = bitmap;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(colorFilter.toColorFilter());
        scope.canvas.drawBitmap(bitmap.a, 0.0f, 0.0f, paint);
        return UnitSingleton.INSTANCE;
    }
}
