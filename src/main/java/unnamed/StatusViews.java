package unnamed;

/** The status line of something under way (AgentComposables.LiveBadge) under the holder name some screens call it from. */
public final class StatusViews {
    private StatusViews() {
    }

    public static void LiveBadge(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AgentComposables.LiveBadge(text, modifier, composer, changed, defaults);
    }
}
