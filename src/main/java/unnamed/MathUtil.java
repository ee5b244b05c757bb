package unnamed;

/** Number helpers under the name a layout modifier's measure body calls (ComposeLambda's default). */
public final class MathUtil {
    private MathUtil() {
    }

    /** value within min..max (FloatMath.coerceIn). */
    public static int clamp(int value, int min, int max) {
        return FloatMath.coerceIn(value, min, max);
    }
}
