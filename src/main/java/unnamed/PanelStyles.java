package unnamed;

/** The composition local of a panel's style: resolve(style) is the value that StyleProvider.provide puts in place. */
public final class PanelStyles extends FlowSource {
    public static final PanelStyles INSTANCE = new PanelStyles();

    private PanelStyles() {
        super(() -> null);
    }

    public FlowHandle resolve(PanelStyle style) {
        return createFlow(style);
    }
}
