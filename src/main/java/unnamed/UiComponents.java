package unnamed;

/** AgentComposables.LiveBadge (a status line of something under way) under the holder name some screens call it by. */
public final class UiComponents {
    private UiComponents() {
    }

    public static void LiveBadge(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AgentComposables.LiveBadge(text, modifier, composer, changed, defaults);
    }
}
