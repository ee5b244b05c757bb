package unnamed;

/** A view setting that AbstractInteractiveNode.isDelayedByParent reads before it asks the host view's parents (it uses nothing of it). */
public final class ViewDefaults {
    public static final int mode = 0;

    private ViewDefaults() {
    }
}
