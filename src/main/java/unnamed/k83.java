package unnamed;

/** Text under a short name: b is TextComposables.text (text, modifier, style, colour, max lines, overflow). */
public final class k83 {
    private k83() {
    }

    public static void b(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }
}
