package unnamed;

/**
 * The provider editor's section heading, buttons and divider under the holder name ProviderSettingsScreen calls: the
 * screens' header (LinkComposablesKt.seam), the pill button (LinkComposablesKt.button) and the 1 dp divider (UiKit.divider).
 */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void heading(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet,
            boolean divider, boolean loading, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        LinkComposablesKt.seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, defaults);
    }

    /** heading under the name an automation's runs section calls (its "Runs" header and counts). */
    public static void header(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet,
            boolean divider, boolean loading, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        heading(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, defaults);
    }

    public static void button(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.button(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    public static void divider(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }
}
