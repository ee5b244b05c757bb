package unnamed;

/** The steps SkyScene calls under this holder's name, handing on to the one names. */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** Equality that takes nulls (Equality.areEqual). */
    public static boolean equalsNullSafe(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** The glow palette's colour at level (0 to 1, GlowRenderer.paletteColor) as a packed colour. */
    public static long paletteColor(float level) {
        return AudioDispatcher.color(GlowRenderer.paletteColor(level) & 0xFFFFFFFFL);
    }
}
