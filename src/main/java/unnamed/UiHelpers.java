package unnamed;

/** Colour steps under the names the sky's painters (SkyScene) call. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A colour (packed) as an Android ARGB int. */
    public static int toArgb(long color) {
        return AudioDispatcher.toArgb(color);
    }

    /** The colour fraction of the way from start to stop. */
    public static long blend(long start, long stop, float fraction) {
        return AudioDispatcher.lerp(start, stop, fraction);
    }
}
