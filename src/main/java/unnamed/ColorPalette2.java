package unnamed;

/** The easing the screens' tweens take (accentColor): the standard curve, fast out and slow in. */
public final class ColorPalette2 {
    public static final EasingCurve accentColor = Easings.standard;
    /** The same easing under the name the chat panel's tweens take it by. */
    public static final EasingCurve a = accentColor;
    /** The same easing under the name StatusPollCoroutine's badge tween takes it by. */
    public static final EasingCurve easing = accentColor;

    private ColorPalette2() {
    }

    /** One cell of a titled option list (ComposeLambdaHolder 1): a pick list's device row (AppHelpers.DeviceItem) of the entry. */
    public static void n(ItemRow row, boolean selected, Modifier modifier, Provider2 onClick, Composer composer, int changed) {
        AppHelpers.DeviceItem(row, selected, modifier, onClick, composer, changed);
    }

    /** A mode's warning in the permission rules editor (ComposeLambdaHolder 3): the text in the colour. */
    public static void u(String text, long color, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(text, modifier, Typography.bodyMedium, color, 0, 0, composer, 0, modifier == null ? 50 : 48);
    }

    /** A line of the permission rules editor (ComposeLambdaHolder 3): the text, muted. */
    public static void j(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, Typography.bodyMedium, ColorPalette.muted, 0, 0, composer, 0, modifier == null ? 50 : 48);
    }
}
