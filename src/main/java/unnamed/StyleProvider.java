package unnamed;

/** Composes a panel's body with its style provided (PanelContentLambda): Composer.provide. */
public final class StyleProvider {
    private StyleProvider() {
    }

    public static void provide(FlowHandle style, ComposableBlock content, ComposeScope composer, int changed) {
        Composer.provide(style, content, (Composer) composer, changed);
    }

    /** A style value as the provider takes it (SharedLambda variant 26): it is handed on as it is. */
    public static Object wrap(Object value) {
        return value;
    }
}
