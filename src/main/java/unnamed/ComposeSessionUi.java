package unnamed;

/** Colour packing for the session screens. */
public final class ComposeSessionUi {
    /** An sRGB colour (see Color) from its ARGB bits: they go to the high 32 bits. */
    public static long packIntToLong(int argb) {
        return ((long) argb) << 32;
    }
}
