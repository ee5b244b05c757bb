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
}
