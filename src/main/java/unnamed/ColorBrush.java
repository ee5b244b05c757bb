package unnamed;

/** Color's alpha step under the name ComposeLambda2 calls. */
public final class ColorBrush {
    private ColorBrush() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
