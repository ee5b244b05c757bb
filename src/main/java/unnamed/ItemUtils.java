package unnamed;

/** Number helpers the item code calls by this name. */
public final class ItemUtils {
    private ItemUtils() {
    }

    /** The larger of two ints (MaxFunction refers to it as max(II)I). */
    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** Rounds half up to the nearest int, as FloatMath.roundToInt. */
    public static int roundToInt(float value) {
        return FloatMath.roundToInt(value);
    }

    /** A composition local's value in the given locals (its default where none is provided). */
    public static Object readLocal(CompositionLocalMap locals, Object local) {
        return locals.read(local);
    }

    /** The model entry whose id is the given model, or null when none is (or model is null). */
    public static ModelOption findEntry(String model, java.util.List entries) {
        for (Object entry : entries) {
            if (((ModelOption) entry).id.equals(model)) {
                return (ModelOption) entry;
            }
        }
        return null;
    }
}
