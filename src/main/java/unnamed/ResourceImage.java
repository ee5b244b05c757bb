package unnamed;

/** A string resource in composition (StringResources.string) under the holder name the confirm buttons read it from. */
public final class ResourceImage {
    private ResourceImage() {
    }

    public static String stringOf(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    /** ChatPanelKt.renderUsageSummary under the holder name its restart (StaticSlotHandler) calls. */
    public static void renderUsageSummary(String title, PaceState bound, Modifier modifier, float barWidth, Composer2 composer, int changed) {
        ChatPanelKt.renderUsageSummary(title, (UsageBound) bound, modifier, barWidth, (Composer) composer, changed);
    }
}
