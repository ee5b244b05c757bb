package unnamed;

/** A box's default alignment and the layout node's setters (ComposeConstants') under the names the sky panel reads. */
public final class UiNodeConstants {
    private UiNodeConstants() {
    }

    public static final BiasAlignment DEFAULT_ALIGNMENT = LayoutDefaults.boxAlignment;
    public static final NodeUpdater SET_MEASURE_POLICY = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater SET_COMPOSITION_LOCALS = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater SET_MODIFIER = ComposeConstants.SET_MODIFIER;
}
