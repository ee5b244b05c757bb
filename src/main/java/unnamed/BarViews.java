package unnamed;

/** The chat's status indicator (ChatPanelKt.renderStatusIndicator) under the name ContentLambda6's default kind runs again. */
public final class BarViews {
    private BarViews() {
    }

    public static void render(BarModel bar, long color, Modifier modifier, boolean paused, Composer composer, int changed) {
        ChatPanelKt.renderStatusIndicator((ChatStatus) bar, color, modifier, paused, composer, changed);
    }
}
