package unnamed;

/** A line icon (ChatPanelKt.renderPermissionIcon: icon, modifier, size, tint, stroke width) under the holder name FileRowContent calls it from. */
public final class QuickHelpers {
    private QuickHelpers() {
    }

    public static void icon(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        ChatPanelKt.renderPermissionIcon(icon, modifier, size, tint, strokeWidth, composer, changed, defaults);
    }
}
