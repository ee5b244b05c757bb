package unnamed;

/** The layout node's default Box alignment and setters (ComposeConstants') under the names SkyStatusUi takes them by. */
public final class UiNodeConstants {
    public static final BiasAlignment DEFAULT_ALIGNMENT = Alignment.TOP_START;
    public static final NodeUpdater SET_MEASURE_POLICY = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater SET_MODIFIER = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater SET_COMPOSITION_LOCALS = ComposeConstants.SET_COMPOSITION_LOCALS;

    private UiNodeConstants() {
    }
}
