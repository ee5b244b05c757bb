package unnamed;

/** Text-unit steps under the short name the callers give them: C(value, unit bits) packs a text unit. */
public abstract class d31 {
    public static long C(float value, long type) {
        return TextUnit.pack(type, value);
    }
}
