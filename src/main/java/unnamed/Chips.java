package unnamed;

/** The small figure with its icon (Badges.IconBadge), as the run row calls it with the composer passed in. */
public final class Chips {
    private Chips() {
    }

    public static void iconLabel(IconType icon, String text, Modifier modifier, long tint, float size, Composer composer, int changed, int defaults) {
        Badges.IconBadge(icon, text, modifier, tint, size, composer, changed, defaults);
    }
}
