package unnamed;

/** The Android view that a focus host's layout node holds (ModifierUtils.getInteropView), under the name FocusRequestHandler calls. */
public final class InteropViews {
    private InteropViews() {
    }

    public static android.view.View getInteropView(FocusHost host) {
        return ModifierUtils.getInteropView((ModifierNode) host);
    }
}
