package unnamed;

/** The composition local of the view configuration (a DragConfig); the host view provides it. */
public final class DragDefaults {
    public static final FlowSource config = new FlowSource(() -> CompositionLocals.fail("LocalViewConfiguration"));

    private DragDefaults() {
    }
}
