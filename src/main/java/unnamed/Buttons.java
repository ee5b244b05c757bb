package unnamed;

/** The screens' buttons and dividers under the holder name ComposeLambda and ComposeLambda4 call. */
public final class Buttons {
    private Buttons() {
    }

    /** The app's pill button (LinkComposablesKt.button). */
    public static void button(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, ButtonStyle style, float hit,
            IconType icon, boolean on, Composer composer, int changed, int defaults) {
        LinkComposablesKt.button(text, onClick instanceof Provider2 ? (Provider2) onClick : onClick::invoke, modifier, style, hit, icon,
                on, composer, changed, defaults);
    }

    /** The run row's retry button (ColorUtils.kt's run row): the pill button. */
    public static void iconButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, ButtonStyle style, float hit,
            IconType icon, boolean on, Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    /** A 1 dp divider (UiKit.divider). */
    public static void divider(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }
}
