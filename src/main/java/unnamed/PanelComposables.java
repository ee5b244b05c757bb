package unnamed;

/** The panel composable that ComposableLambda2 5 runs again: its body is in no file of the first commit. */
public final class PanelComposables {
    private PanelComposables() {
    }

    /** A panel of its content: the content as it is (no file reads the state or configuration). */
    public static void Panel(PanelState state, PanelConfig config, ComposableBlock content, Composer composer, int changed) {
        content.render(composer, 0);
    }
}
