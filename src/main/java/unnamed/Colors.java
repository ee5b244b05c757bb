package unnamed;

/** Colour steps under the name ComposeLambda calls them by. */
public abstract class Colors {
    /** The colour with its alpha replaced (Color.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
