package unnamed;

/** Composables under the name some screens call them by: spacer is a Spacer of the modifier's size. */
public final class CommonViews {
    private CommonViews() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A marker that something waits to be read: a dot in the highlight colour. */
    public static void badge(Modifier modifier, Composer composer, int changed, int defaults) {
        StatusViews.dot(8.0F, changed, defaults, ColorPalette.highlight, composer, modifier);
    }

    /** A status chip (ComposeSessionUi.StatusChip) under the name the agent card calls it by. */
    public static void tag(int changed, int defaults, long color, Composer composer, Modifier modifier, String text) {
        ComposeSessionUi.StatusChip(changed, defaults, color, composer, modifier, text);
    }
}
