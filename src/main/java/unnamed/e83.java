package unnamed;

/**
 * A packed text unit's parts under the short name the callers give them: b its unit bits, c its value.
 * An instance is a boxed text unit (a TextUnit), as ActionDispatcher5 hands one to a saver.
 */
public class e83 extends TextUnit {
    public e83(long packed) {
        super(packed);
    }
    public static long b(long textUnit) {
        return TextUnit.type(textUnit);
    }

    public static float c(long textUnit) {
        return TextUnit.value(textUnit);
    }
}
