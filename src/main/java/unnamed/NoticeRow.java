package unnamed;

/** The icon with its text (Badges.IconBadge) under the name the provider card's balance notice calls it by. */
public final class NoticeRow {
    private NoticeRow() {
    }

    public static void Notice(IconType icon, String text, Modifier modifier, long tint, float size, Composer composer, int changed, int defaults) {
        Badges.IconBadge(icon, text, modifier, tint, size, composer, changed, defaults);
    }
}
