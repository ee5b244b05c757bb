package unnamed;

/**
 * A packed colour, boxed. An sRGB colour keeps its ARGB bits in the high 32 bits of value and a
 * zero colour space in the low bits; UNSPECIFIED is the value 16 that means "no colour given".
 */
public class Color extends ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long Transparent = TRANSPARENT;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long white = WHITE;
    public static final long transparent = TRANSPARENT, g = TRANSPARENT;
    /** Seed of the generated hash codes; a colour adds nothing to it. */
    public static final int HASH_SEED = 0;
    /** Colour bits of the debug outline paint (magenta). */
    public static final int DEBUG_BOUNDS = 0xFFFF00FF;

    public Color(long value) {
        super(value);
    }

    /** The alpha of an sRGB colour, from 0 to 1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255.0f;
    }

    /** The same colour with its alpha replaced; alpha is clamped to 0..1. */
    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) {
            return color;
        }
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }

    /** withAlpha under the name that the ring HUD calls. */
    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean sameColor(long color, long other) {
        return isSameColor(color, other);
    }

    public static boolean isSameColor(long color, long other) {
        return color == other;
    }

    public static String toColorString(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(#" + Long.toHexString(color >>> 32).toUpperCase() + ")";
    }
}
