package unnamed;

/** Composes a panel's body with its style provided (PanelContentLambda): Composer.provide. */
public final class StyleProvider {
    private StyleProvider() {
    }

    public static void provide(FlowHandle style, ComposableBlock content, ComposeScope composer, int changed) {
        Composer.provide(style, content, (Composer) composer, changed);
    }
}
