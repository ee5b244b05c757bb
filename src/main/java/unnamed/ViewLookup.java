package unnamed;

/** The root view of the window that a node's host view is in (FocusRequestHandler maps bounds from it). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static android.view.View rootViewOf(FocusHost host) {
        return NodeApplier.requireView((ModifierNode) host).getRootView();
    }
}
