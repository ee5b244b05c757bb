package unnamed;

/** Number steps under the name ComposeLambda calls them by. */
public abstract class MathUtil {
    /** The value within min..max (FloatMath.clamp). */
    public static int clamp(int value, int min, int max) {
        return FloatMath.clamp(value, min, max);
    }
}
