package unnamed;

/** The Box scope under the name ComposableLambda2 4 reads it by: Spacing's instance, whose toPainter aligns a child. */
public final class IconRes {
    public static final Spacing INSTANCE = Spacing.INSTANCE;

    private IconRes() {
    }
}
