/*
 * Holds the fifteen arguments of one CloseUtil.CollapseTransition call and replays that call when
 * invoked with a composer. The three int fields do not serve as sizes; they are passed in the flag
 * positions after the composer.
 */
package unnamed;

public final class ScreenContent implements ContentLambda9 {
    public final Provider2 header;
    public final String title;
    public final ScopeState leading;
    public final Modifier state;
    public final String subtitle;
    public final String hint;
    public final ScopeState trailing;
    public final Color action;
    public final boolean enabled;
    public final String label;
    public final ComposableLambda primary;
    public final ComposableLambda secondary;
    /**
     * Sent in the first flag position after updateChangedFlags with its lowest bit set, so 4
     * becomes 5 before conversion.
     */
    public final int widthDp;
    public final int heightDp;
    public final int padding;

    public ScreenContent(Provider2 header, String title, ScopeState leading, Modifier state, String subtitle, String hint, ScopeState trailing, Color action, boolean enabled, String label, ComposableLambda primary, ComposableLambda secondary, int widthDp, int heightDp, int padding) {
        this.header = header;
        this.title = title;
        this.leading = leading;
        this.state = state;
        this.subtitle = subtitle;
        this.hint = hint;
        this.trailing = trailing;
        this.action = action;
        this.enabled = enabled;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.padding = padding;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // widthDp goes through ComposeConstants2.updateChangedFlags with bit 1 forced on. heightDp goes through
        // unchanged, and padding is passed as is.
        CloseUtil.CollapseTransition(this.header, this.title, this.leading, this.state, this.subtitle, this.hint, this.trailing, this.action, this.enabled, this.label, this.primary, this.secondary, composer, ComposeConstants2.updateChangedFlags(this.widthDp | 1), ComposeConstants2.updateChangedFlags(this.heightDp), this.padding);
        // The result is always the unit value; the work happens through the composer during the
        // replayed call.
        return UnitSingleton.INSTANCE;
    }
}
