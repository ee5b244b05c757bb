package unnamed;

/**
 * Text and the inspection-mode local under a short name: a is whether the composition runs in a
 * layout preview (a vs1 flag; nobody provides it, so the app reads false), b is TextComposables.text
 * (text, modifier, style, colour, max lines, overflow).
 */
public final class k83 {
    public static final FlowSource a = new FlowSource(() -> new vs1(false));

    private k83() {
    }

    public static void b(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }
}
