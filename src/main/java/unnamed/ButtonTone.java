package unnamed;

/**
 * ordinal follows declaration order, so reordering the constants changes their ordinals.
 */
public enum ButtonTone {
    Rest,
    Live,
    Alert;

    /** UiKit.divider (a line across the width) under the name the voice and stats settings call it by. */
    public static void ring(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }

    /** LinkComposablesKt.chip under the name the chat's rewind sheet (AgentSectionContent 0) calls it by. */
    public static void chip(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }
}
