package unnamed;

/** A layout's constraints read under the short names UtilsKt and ByteStreamsKt give them; each hands on to DensityUtils. */
public final class j60 {
    private j60() {
    }

    /** Whether the maximum width is bounded. */
    public static boolean d(long constraints) {
        return DensityUtils.hasBoundedWidth(constraints);
    }

    public static int g(long constraints) {
        return DensityUtils.maxHeight(constraints);
    }

    public static int h(long constraints) {
        return DensityUtils.maxWidth(constraints);
    }

    public static int j(long constraints) {
        return DensityUtils.minWidth(constraints);
    }
}
