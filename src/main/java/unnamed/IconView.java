package unnamed;

/** A line icon (ChatPanelKt.renderPermissionIcon: icon, modifier, size, tint, stroke width) under the holder name some cards call it from. */
public final class IconView {
    private IconView() {
    }

    public static void draw(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        ChatPanelKt.renderPermissionIcon(icon, modifier, size, tint, strokeWidth, composer, changed, defaults);
    }
}
