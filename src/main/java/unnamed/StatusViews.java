package unnamed;

/** The status line of something under way (AgentComposables.LiveBadge) under the holder name some screens call it from. */
public final class StatusViews {
    private StatusViews() {
    }

    public static void LiveBadge(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AgentComposables.LiveBadge(text, modifier, composer, changed, defaults);
    }

    /** A round dot of this size and colour (a spacer with a circle behind it). */
    public static void dot(float size, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Spacers.spacer(composer, Background.background(SizeModifiers.size(base, size), color, Shapes.CIRCLE));
    }

    /** What a row tells a screen reader: its label, then how long ago its time (milliseconds) was. */
    public static String describe(android.content.res.Resources resources, long time, String label) {
        CharSequence ago = android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS);
        return label.isEmpty() ? ago.toString() : label + ", " + ago;
    }
}
