package unnamed;

/** Badges.IconBadge (an icon before a short text) under the name LambdaContent 5 calls. */
public final class IconLabel {
    private IconLabel() {
    }

    public static void render(IconType icon, String text, Modifier modifier, long tint, float size, Composer composer, int changed, int defaults) {
        Badges.IconBadge(icon, text, modifier, tint, size, composer, changed, defaults);
    }
}
