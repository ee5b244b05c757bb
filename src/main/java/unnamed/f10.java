package unnamed;

/** A boxed colour under the short name many callers give it: a Color whose value they read as a. */
public final class f10 extends Color {
    /** The colour a plain text falls back to. */
    public static final long b = BLACK;
    /** The colour a rim or highlight is lightened towards. */
    public static final long c = WHITE;
    public static final long g = TRANSPARENT;
    public static final int i = HASH_SEED;

    public final long a;

    public f10(long value) {
        super(value);
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean c(long color, long other) {
        return isSameColor(color, other);
    }

    public static float d(long color) {
        return alpha(color);
    }
}
