package unnamed;

/** Shows a panel (PanelContentLambda's variant 0): its content, composed in place. */
public final class PanelHost {
    private PanelHost() {
    }

    public static void show(PanelState state, ComposableBlock content, ComposeScope composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
