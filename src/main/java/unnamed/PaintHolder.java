package unnamed;

import android.graphics.Paint;

/** An Android Paint as drawing code sets it: a packed colour and an alpha from 0 to 1. */
public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor(DrawScope.toArgb(color));
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
