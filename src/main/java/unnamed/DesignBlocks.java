/*
 * Each method passes its arguments unchanged and in the same order to its LinkComposablesKt
 * counterpart, so the composer, changed and defaults flags keep their meaning there; the class
 * holds no state.
 */
package unnamed;

/**
 * The screens' card, pill and pill shadow (LinkComposablesKt.badge, pill and withShadow) under the
 * names TailscaleHelpers calls them by.
 */
public final class DesignBlocks {
    /**
     * Only static forwarding methods are used, so no instance is made.
     */
    private DesignBlocks() {
    }

    public static void card(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body,
            Composer composer, int changed, int defaults) {
        // The composable body is handed on as given, and the card draws nothing of its own.
        LinkComposablesKt.badge(modifier, accent, shape, onClick, onClickLabel, tint, body, composer, changed, defaults);
    }

    public static void chip(String text, long tint, Modifier modifier, boolean fill, boolean accent, boolean clipTop, IconType icon, Composer composer,
            int changed, int defaults) {
        LinkComposablesKt.pill(text, tint, modifier, fill, accent, clipTop, icon, composer, changed, defaults);
    }

    public static Modifier pillBackground(Modifier modifier, Color color, float softness, boolean fromBelow, Color bodyColor, PaintState bodyInsetPx, int mask) {
        // The result is whatever modifier withShadow builds from the one passed in.
        return LinkComposablesKt.withShadow(modifier, color, softness, fromBelow, bodyColor, bodyInsetPx, mask);
    }
}
