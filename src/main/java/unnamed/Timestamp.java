package unnamed;

/**
 * A transform origin, packed as two float fractions of the layer's size: pivot x in the high 32
 * bits, pivot y in the low 32 bits. UNSPECIFIED (both halves NaN) is an origin not given, which a
 * layer takes as CENTER.
 */
public final class Timestamp {
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public static final long UNSPECIFIED = 9205357640488583168L;
    /** The origin a new press scales about: the centre. */
    public static final long DEFAULT = CENTER;

    private Timestamp() {
    }

    public static boolean isSame(long origin, long other) {
        return origin == other;
    }

    /** The pivot x fraction of an origin; an unspecified one gives the centre's. */
    public static float pivotX(long origin) {
        return origin == UNSPECIFIED ? 0.5f : Float.intBitsToFloat((int) (origin >> 32));
    }

    /** The pivot y fraction of an origin; an unspecified one gives the centre's. */
    public static float pivotY(long origin) {
        return origin == UNSPECIFIED ? 0.5f : Float.intBitsToFloat((int) origin);
    }
}
