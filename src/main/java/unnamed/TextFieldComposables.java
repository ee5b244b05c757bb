package unnamed;

/** Choice-row pieces under the holder name ComposeLambdaHolder calls them by. */
public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    /** A choice row's mark: a ring, filled with the colour when selected (bit 2 of defaults: the accent). */
    public static void q(boolean selected, long color, Composer composer, int changed, int defaults) {
        HelperMarks.INSTANCE.q(selected, color, composer, changed, defaults);
    }
}
