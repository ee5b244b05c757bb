package unnamed;

/** The home screen's overlay and footer as PairingScreen calls them (see ScreenEffects: they draw nothing). */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static void overlay(Modifier modifier, float inset, Composer composer, int changed) {
    }

    public static void footer(int changed, Composer composer) {
    }

    /** A remembered composable block (FocusTraversalUtils.P) under the name ChatPanelKt.renderBanner builds its body by. */
    public static ComposableBlock composable(int key, Object block, Composer composer) {
        return FocusTraversalUtils.P(key, block, composer);
    }
}
