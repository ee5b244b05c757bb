package unnamed;

/** Composables under the name some screens call them by: spacer is a Spacer of the modifier's size. */
public final class CommonViews {
    private CommonViews() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
