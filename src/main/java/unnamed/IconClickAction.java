package unnamed;

/** An icon button's click: the action a tap runs, and whether the button takes taps (AppUiHelpers.IconButton). */
public final class IconClickAction {
    public final Provider2 onClick;
    public final boolean enabled;

    public IconClickAction(Provider2 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
