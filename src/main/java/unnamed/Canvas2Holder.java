/*
 * Forwards Canvas2 drawing calls to an Android Canvas, each to the matching Canvas method with the
 * framework Paint taken from the f9 argument. Points arrive packed in longs: x and y unpack float
 * pairs, while drawImageRect reads int pairs. Save, restore, reset and the transforms act on the
 * canvas's own state stack, so a matrix change made after save is undone by the matching restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The carried canvas (Canvas2) over an Android Canvas (ChatRepositoryHolder.createCanvas: one over an image). Offsets
 * and sizes packed in a long hold two floats (x high), the image ones two ints.
 */
public class Canvas2Holder implements Canvas2 {
    public final Canvas canvas;

    public Canvas2Holder(Canvas canvas) {
        this.canvas = canvas;
    }

    private static float x(long packed) {
        // The high 32 bits are read back as raw float bits, not converted; for example, 1.0f
        // packed in the high half is 0x3F800000 and reads back as 1.0f.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        // The int cast keeps only the low 32 bits, which hold y's float bits.
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, f9 paint) {
        canvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, f9 paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.asFrameworkPaint());
    }

    /** A circle of the given radius (the float) around the packed centre. */
    @Override
    public void drawCircle(float cx, long radius, f9 paint) {
        canvas.drawCircle(x(radius), y(radius), cx, paint.asFrameworkPaint());
    }

    @Override
    public void drawImage(t8 image, f9 paint) {
        canvas.drawBitmap(image.a, 0.0f, 0.0f, paint.asFrameworkPaint());
    }

    @Override
    public void drawImageRect(t8 image, long srcOffset, long srcSize, long dstOffset, f9 paint) {
        // Image offsets and sizes are whole pixels stored as plain ints; for example, offset (10,
        // 20) with size 30 by 40 gives the source Rect(10, 20, 40, 60).
        int left = (int) (srcOffset >> 32);
        int top = (int) srcOffset;
        int width = (int) (srcSize >> 32);
        int height = (int) srcSize;
        int dstLeft = (int) (dstOffset >> 32);
        int dstTop = (int) dstOffset;
        // The destination reuses the source width and height, so the image is copied at 1:1 scale,
        // never stretched.
        canvas.drawBitmap(image.a, new Rect(left, top, left + width, top + height),
                new Rect(dstLeft, dstTop, dstLeft + width, dstTop + height), paint.asFrameworkPaint());
    }

    @Override
    public void drawLine(long from, long to, f9 paint) {
        canvas.drawLine(x(from), y(from), x(to), y(to), paint.asFrameworkPaint());
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, f9 paint) {
        canvas.drawOval(left, top, right, bottom, paint.asFrameworkPaint());
    }

    /** A rounded rectangle: its edges, then the corners' x and y radius. */
    @Override
    public void drawPatch(float f, float f2, float f3, float f4, float f5, float f6, f9 paint) {
        canvas.drawRoundRect(f, f2, f3, f4, f5, f6, paint.asFrameworkPaint());
    }

    @Override
    public void drawPath(m9 path, f9 paint) {
        canvas.drawPath(path.a, paint.asFrameworkPaint());
    }

    /** A rectangle filled in an ARGB colour. */
    @Override
    public void drawRect(float left, float top, float right, float bottom, int color) {
        // A new default Paint each call, so only the colour is set and the default fill style
        // applies.
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public void drawRoundRect(tf2 rect, f9 paint) {
        canvas.drawRect(rect.a, rect.b, rect.c, rect.d, paint.asFrameworkPaint());
    }

    @Override
    public void flush() {
    }

    @Override
    public void clipPath(m9 path) {
        canvas.clipPath(path.a);
    }

    /** Drops every saved state. */
    @Override
    public void reset() {
        // restoreToCount(1) pops back to the canvas's initial level, undoing every pending save()
        // at once.
        canvas.restoreToCount(1);
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    /** Applies a 4x4 matrix (column-major, as Compose's) through its 2D part. */
    @Override
    public void transform(float[] m) {
        Matrix matrix = new Matrix();
        // Android's Matrix is 3x3 and row-major; taking rows 0, 1 and 3 and columns 0, 1 and 3 of
        // the column-major 4x4 drops only z, keeping scale, skew, translation and perspective.
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        canvas.concat(matrix);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
