package unnamed;

/** A popup's properties (AppUiHelpers.BoxedContent's handle popup): whether it takes focus, its secure policy, ... */
public final class PopupSettings implements PopupContent {
    public final boolean focusable;
    public final SecureMode securePolicy;
    public final boolean dismissOnBackPress;
    public final int flags;

    public PopupSettings(boolean focusable, SecureMode securePolicy, boolean dismissOnBackPress, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.flags = flags;
    }
}
