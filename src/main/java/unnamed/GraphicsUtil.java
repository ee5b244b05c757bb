package unnamed;

/** Bitmaps made and rounded boxes told apart, as TaggedFunction 16's border does. */
public final class GraphicsUtil {
    private GraphicsUtil() {
    }

    /** A bitmap of that size in config (1 ALPHA_8, else ARGB_8888), as renderToBitmap's (ScopeState.createBitmap). */
    public static BitmapImage createBitmap(int width, int height, int config) {
        return new BitmapImage(ScopeState.createBitmap(width, height, config).bitmap);
    }

    /** Whether the box's four corners are the same circular radius. */
    public static boolean isSimple(RoundedBox box) {
        return box.topLeft == box.topRight && box.topLeft == box.bottomRight && box.topLeft == box.bottomLeft
                && OffsetMath.x(box.topLeft) == OffsetMath.y(box.topLeft);
    }
}
