package unnamed;

/** Text under the names the changes screen and ColorUtils call it by (TextComposables.text). */
public abstract class Labels {
    public static void Text(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    public static void AnnotatedText(AnnotatedString text, Modifier modifier, TextStyle2 style, long color, int maxLines,
            int overflow, Composer composer, int changed, int defaults) {
        TextComposables.annotatedText(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    public static void label(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    /** A section header (Components.SectionHeader, LinkComposablesKt.seam) under the name the sessions header calls it by. */
    public static void header(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet,
            boolean divider, boolean loading, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        Components.SectionHeader(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, defaults);
    }

    /** A chip (DesignBlocks.chip) under the name the agent card calls it by. */
    public static void chip(String text, long tint, Modifier modifier, boolean fill, boolean accent, boolean clipTop, IconType icon,
            Composer composer, int changed, int defaults) {
        DesignBlocks.chip(text, tint, modifier, fill, accent, clipTop, icon, composer, changed, defaults);
    }
}
