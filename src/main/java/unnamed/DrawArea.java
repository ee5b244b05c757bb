package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A scope that draws on its params' canvas (CanvasScope is one, as TaggedFunction 16 draws a border's mask bitmap):
 * its size and centre, a rectangle filled and a path drawn. mask's bits mark the arguments left at their defaults.
 */
public abstract class DrawArea {
    public final DrawParams drawParams = new DrawParams();
    public final DrawState drawContext = new DrawState(drawParams);

    public long getSize() {
        return drawParams.size;
    }

    public long getCenter() {
        return SizeMath.center(getSize());
    }

    /** color over the rectangle (mask 2: at the origin; 8: alpha 1); blend mode 0 clears it instead. */
    public static void fillRect(DrawArea area, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        Paint paint = paint(color, (mask & 8) != 0 ? 1.0f : alpha, blendMode == 0);
        float left = OffsetMath.x(at);
        float top = OffsetMath.y(at);
        ((Canvas2Holder) area.drawParams.canvas).canvas.drawRect(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size), paint);
    }

    /** The path in the brush's colour (mask 4: alpha 1; 8: filled, not stroked); without mask bit 32 it clears instead. */
    public static void drawPath(DrawArea area, GraphicsPath path, SolidFill brush, float alpha, StrokeStyle style, int mask) {
        boolean clear = (mask & 32) == 0;
        if (brush == null && !clear) {
            return;
        }
        Paint paint = paint(brush == null ? Color.BLACK : brush.color, (mask & 4) != 0 ? 1.0f : alpha, clear);
        if ((mask & 8) == 0 && style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
        }
        Canvas canvas = ((Canvas2Holder) area.drawParams.canvas).canvas;
        canvas.drawPath(path.path, paint);
    }

    private static Paint paint(long color, float alpha, boolean clear) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DrawScope.toArgb(Color.withAlpha(Color.alpha(color) * alpha, color)));
        if (clear) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
