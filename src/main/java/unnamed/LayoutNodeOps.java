package unnamed;

/** A layout node's setters and a Column's start alignment (UiNodeOps') under the names PermissionsSection takes them by. */
public final class LayoutNodeOps {
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final HorizontalBias startAlignment = UiNodeOps.start;

    private LayoutNodeOps() {
    }
}
