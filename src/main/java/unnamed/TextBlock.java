package unnamed;

/** The pill button (LinkComposablesKt.chip) and the tinted body (LinkComposablesKt.shadow) under the names the screens call them. */
public final class TextBlock {
    private TextBlock() {
    }

    public static void chip(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer composer, int changed, int defaults) {
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    public static void j(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer composer, int changed, int defaults) {
        chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    public static void ActionButton(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer composer, int changed, int defaults) {
        chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    public static void button(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer composer, int changed, int defaults) {
        chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    /** LinkComposablesKt.shadow (a tinted body behind the content) under the names the changes screen calls. */
    public static Modifier shadow(Modifier modifier, boolean allSides, PaintState bodyInsetPx, long color) {
        return LinkComposablesKt.shadow(modifier, allSides, bodyInsetPx, color);
    }

    public static Modifier shadowDefault(Modifier modifier, boolean allSides, PaintState bodyInsetPx, long color, int mask) {
        return LinkComposablesKt.shadow$default(modifier, allSides, bodyInsetPx, color, mask);
    }

    /** A divider (UiKit.divider) under the name ComposeLambdaHolder's glasses settings call. */
    public static void g(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }

    /** The card (LinkComposablesKt.badge) under the name ComposableSlot calls it by. */
    public static void badge(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body, Composer composer, int changed, int defaults) {
        LinkComposablesKt.badge(modifier, accent, shape, onClick, onClickLabel, tint, body, composer, changed, defaults);
    }
}
