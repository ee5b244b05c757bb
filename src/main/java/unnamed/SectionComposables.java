package unnamed;

/**
 * The stats screen's section header and section card under the names it calls them by: the
 * screens' header (LinkComposablesKt.seam) and card (LinkComposablesKt.badge).
 */
public final class SectionComposables {
    private SectionComposables() {
    }

    public static void Header(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet,
            boolean divider, boolean loading, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        LinkComposablesKt.seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, defaults);
    }

    public static void Surface(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.badge(modifier, accent, shape, onClick, onClickLabel, tint, body, composer, changed, defaults);
    }
}
