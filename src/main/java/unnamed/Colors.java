package unnamed;

/** Colour steps under the name ComposeLambda calls them by. */
public abstract class Colors {
    public static final long BLACK = Color.BLACK;

    /** The colour with its alpha replaced (Color.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
