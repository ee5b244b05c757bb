package unnamed;

/** A session's permission mode as a badge (LambdaWrapper 20): the label in the colour (the muted one when none is given). */
public final class ModeBadge {
    private ModeBadge() {
    }

    public static void render(String mode, String label, Modifier modifier, long color, Composer composer, int changed) {
        Badges.TextBadge(label, color == 0L ? ColorPalette.muted : color, modifier, composer, 0);
    }
}
