/*
 * Drawing surface. Its shape, image and path calls take an f9 paint, except drawRect, which takes
 * an int. It also offers clipping, save and restore, transforms, flush and reset.
 */
package unnamed;

public interface Canvas2 {

    void clipRect(float left, float top, float right, float bottom, f9 paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, f9 paint);

    void drawCircle(float cx, long radius, f9 paint);

    void drawImage(t8 image, f9 paint);

    void drawImageRect(t8 image, long srcOffset, long srcSize, long dstOffset, f9 paint);

    void drawLine(long from, long to, f9 paint);

    /**
     * Draws the tf2's fields a, b, c and d as left, top, right and bottom. The int color argument
     * is fixed at 1, so the caller cannot pick a color or paint here.
     */
    static void drawRectBounds(Canvas2 canvas, tf2 rect) {
        canvas.drawRect(rect.a, rect.b, rect.c, rect.d, 1);
    }

    void drawOval(float left, float top, float right, float bottom, f9 paint);
    /**
     * Takes six float coordinates before the paint, where the other shape calls take four.
     */
    void drawPatch(float f, float f2, float f3, float f4, float f5, float f6, f9 paint);

    void drawPath(m9 path, f9 paint);

    void drawRect(float left, float top, float right, float bottom, int color);

    void drawRoundRect(tf2 rect, f9 paint);

    void flush();

    void clipPath(m9 path);

    void reset();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float sx, float sy);

    void transform(float[] m);

    void translate(float dx, float dy);
}
