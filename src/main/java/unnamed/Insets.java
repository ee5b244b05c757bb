package unnamed;

/** InsetsAccess.current under the holder name ComposeLambda calls: the composition's window insets. */
public final class Insets {
    private Insets() {
    }

    public static InsetsHolder current(Composer composer) {
        return InsetsAccess.current(composer);
    }
}
