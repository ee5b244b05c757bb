package unnamed;

/**
 * A packed text size: the unit in bits 32 to 39 (1 sp, 2 em, 0 unspecified) and the float bits of
 * the value in the low 32 bits. An instance boxes one (packed), as a saved or restored value holds it.
 */
public class TextUnit {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public final long packed;

    public TextUnit(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** UNSPECIFIED under the name some callers give it. */
    public static final long unspecified = UNSPECIFIED;

    /** The three types in unit-bit order: unspecified, sp, em. */
    public static final TextUnitType[] types = {new TextUnitType(0L), new TextUnitType(SP), new TextUnitType(EM)};

    /** Whether two packed text units are the same (unit and value): a text unit's equality. */
    public static boolean sameType(long textUnit, long other) {
        return textUnit == other;
    }

    public static long sp(double value) {
        return pack(SP, (float) value);
    }

    public static long em(double value) {
        return pack(EM, (float) value);
    }

    /** Refuses an unspecified unit where a size is computed from it. */
    public static void check(long textUnit) {
        if (type(textUnit) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static long type(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** The size in pixels: sp scaled by the font scale and density, em by the font size given. */
    public static float toPx(long textUnit, Density density, float fontSizePx) {
        long type = type(textUnit);
        if (type == SP) {
            return value(textUnit) * density.getFontScale() * density.getDensity();
        }
        if (type == EM) {
            return value(textUnit) * fontSizePx;
        }
        return Float.NaN;
    }

    /** value under the name the ring HUD calls. */
    public static float getValue(long textUnit) {
        return value(textUnit);
    }
}
