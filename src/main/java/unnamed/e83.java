package unnamed;

/** A packed text unit's parts under the short name the callers give them: b its unit bits, c its value. */
public abstract class e83 {
    public static long b(long textUnit) {
        return TextUnit.type(textUnit);
    }

    public static float c(long textUnit) {
        return TextUnit.value(textUnit);
    }
}
