package unnamed;

/** The composition local of the text toolbar's host (ToolbarHost); nobody provides one by default. */
public final class ToolbarLocals {
    public static final FlowSource host = new FlowSource(() -> null);

    private ToolbarLocals() {
    }
}
