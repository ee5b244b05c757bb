package unnamed;

/** A text range under the short name many callers give it: a TextRange whose packed value they read as a, with its reads by letter. */
public final class t73 extends TextRange {
    /** The companion, which a Kotlin caller touches before it reads a range. */
    public static final int c = COMPANION;

    public final long a;
    /** The packed value under the name a text field's selection reads it by (BoundsLambda). */
    public final long packed;

    public t73(long packedValue) {
        super(packedValue);
        this.a = packedValue;
        this.packed = packedValue;
    }

    /** Whether range is the same as other's (none is the same as no range). */
    public static boolean sameRange(long range, t73 other) {
        return other != null && equalsRange(range, other.packed);
    }

    public static boolean c(long range) {
        return isCollapsed(range);
    }

    /** The length: from the smaller end to the larger. */
    public static int d(long range) {
        return max(range) - min(range);
    }

    public static int e(long range) {
        return max(range);
    }

    public static int f(long range) {
        return min(range);
    }
}
