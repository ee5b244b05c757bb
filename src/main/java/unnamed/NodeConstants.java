package unnamed;

/** A Box's centre and the layout node's setters (ComposeConstants') under the names the indicator reads them by. */
public final class NodeConstants {
    public static final BiasAlignment CENTER_ALIGNMENT = Alignment.CENTER;
    public static final NodeUpdater MEASURE_POLICY_SETTER = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater LOCALS_SETTER = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater MODIFIER_SETTER = ComposeConstants.SET_MODIFIER;

    private NodeConstants() {
    }
}
