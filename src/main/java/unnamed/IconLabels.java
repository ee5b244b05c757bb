package unnamed;

/** The tool-use figures of a message (ToolLabelLambda) under the holder name it calls them by: Badges' icon and coloured figures. */
public final class IconLabels {
    private IconLabels() {
    }

    public static void showIcon(IconType icon, String text, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Badges.TypedBadge(icon, text, modifier, tint, composer, changed, defaults);
    }

    public static void showLabel(String text, long color, Modifier modifier, Composer composer, int changed) {
        Badges.TextBadge(text, color, modifier, composer, changed);
    }
}
