package unnamed;

/**
 * The home screen's overlay and footer as PairingScreen calls them: the overlay is the floating update card over the whole
 * screen (HomePartsKt.UpdateCardOverlay, inset from the top by inset); the footer draws nothing (see ScreenEffects).
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static void overlay(Modifier modifier, float inset, Composer composer, int changed) {
        HomePartsKt.UpdateCardOverlay(modifier, inset, composer, 0);
    }

    public static void footer(int changed, Composer composer) {
    }

    /** A remembered composable block (FocusTraversalUtils.P) under the name ChatPanelKt.renderBanner builds its body by. */
    public static ComposableBlock composable(int key, Object block, Composer composer) {
        return FocusTraversalUtils.P(key, block, composer);
    }
}
