package unnamed;

/** A rectangle under its short name (Continuation2 kind 5, Canvas2): a its left, b its top, c its right, d its bottom. */
public class tf2 {
    /** The empty rectangle at the origin. */
    public static final tf2 e = new tf2();

    public float a;
    public float b;
    public float c;
    public float d;

    public tf2() {
    }

    /** A rectangle of these edges (ActionCoroutine body 8's default character box). */
    public tf2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** Its top left corner (packed float bits, x high; ColorUtils.boundsInCoordinates). */
    public long e() {
        return OffsetMath.pack(a, b);
    }

    /** Its size (packed float bits, width high). */
    public long d() {
        return OffsetMath.pack(c - a, d - b);
    }

    /** Where it and other overlap (MultiStepCoroutine 5 nests bring-into-view requests by it). */
    public tf2 f(tf2 other) {
        return new tf2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof tf2)) {
            return false;
        }
        tf2 that = (tf2) other;
        return Float.compare(a, that.a) == 0 && Float.compare(b, that.b) == 0 && Float.compare(c, that.c) == 0
                && Float.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
