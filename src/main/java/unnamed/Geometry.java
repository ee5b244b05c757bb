package unnamed;

/** Rectangles from packed offsets and sizes (x or width's float bits high, y or height's low). */
public abstract class Geometry {
    public static RectF2 rectOf(long offset, long size) {
        float left = OffsetMath.x(offset);
        float top = OffsetMath.y(offset);
        return new RectF2(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size));
    }
}
