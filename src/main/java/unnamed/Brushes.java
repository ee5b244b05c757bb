package unnamed;

/** Brushes of a text style (SharedLambda variant 8): a solid brush is its one colour. */
public final class Brushes {
    private Brushes() {
    }

    public static ColorSpec solid(ColorSpec color) {
        return color;
    }
}
