package unnamed;

/** Color's helpers under the names some callers give them. */
public final class ColorValues {
    /** Color.HASH_SEED. */
    public static final int hashSeed = Color.HASH_SEED;

    private ColorValues() {
    }

    public static String colorString(long color) {
        return Color.toColorString(color);
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
