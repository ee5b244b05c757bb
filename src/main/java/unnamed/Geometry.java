package unnamed;

/** Rectangles from packed offsets and sizes (x or width's float bits high, y or height's low). */
public abstract class Geometry {
    public static RectF2 rectOf(long offset, long size) {
        float left = OffsetMath.x(offset);
        float top = OffsetMath.y(offset);
        return new RectF2(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size));
    }

    /** The packed size of a rectangle. */
    public static long sizeOf(RectF2 rect) {
        return ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32) | (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL);
    }
}
