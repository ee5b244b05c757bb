package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' card, button, section header and status badge (LinkComposablesKt's badge, chip, seam and planet) under the name
 * HypernovaUiUtils calls. Waits on LinkComposablesKt.
 */
public final class Components {
    private Components() {
    }

    public static void Card(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, Object content,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.badge(modifier, accent, shape, onClick, onClickLabel, tint, (Function3) content, composer, changed, defaults);
    }

    public static void Button(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }

    public static void SectionHeader(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet,
            boolean divider, boolean loading, Function2 trailing, Composer composer, int changed, int defaults) {
        LinkComposablesKt.seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, changed, defaults);
    }

    /** LinkComposablesKt.planet (the tone's animated dot) as the glasses screen's waiting row calls it: a live badge. */
    public static void StatusBadge(ButtonTone tone, Modifier modifier, Composer composer, int changed, int defaults) {
        LinkComposablesKt.planet(tone, modifier, composer, changed, defaults);
    }

    /** Button under the name ColorUtils' screens call it by. */
    public static void ActionButton(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on,
            Composer composer, int changed, int defaults) {
        Button(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }
}
