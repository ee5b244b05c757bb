package unnamed;

/** A rectangle in float pixels, by its edges. */
public final class RectF2 extends BoundsRect {
    public static final RectF2 ZERO = new RectF2(0.0f, 0.0f, 0.0f, 0.0f);

    public RectF2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The rectangle moved by a packed offset (x's float bits high, y's low). */
    public RectF2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new RectF2(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** The rectangle with the edges given replaced; bits of mask keep the own edge: 1 left, 2 top, 4 right, 8 bottom. */
    public static RectF2 copyWith(RectF2 rect, float left, float top, float right, float bottom, int mask) {
        return new RectF2((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectF2)) {
            return false;
        }
        RectF2 that = (RectF2) other;
        return Float.compare(that.left, left) == 0 && Float.compare(that.top, top) == 0
                && Float.compare(that.right, right) == 0 && Float.compare(that.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
