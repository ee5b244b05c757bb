package unnamed;

/** The pill button (LinkComposablesKt.chip) under the names the screens call it. */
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

    /** A divider (UiKit.divider) under the name ComposeLambdaHolder's glasses settings call. */
    public static void g(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }
}
