/*
 * A stored-argument lambda that calls ColorUtils.AutoModeStatus with its twelve saved values each
 * time it is invoked. The changed flags are recomputed from a fixed value rather than taken from
 * the caller. Only the first argument is used, and it must be a Composer.
 */
package unnamed;

public final class ListItemSlot implements ContentLambda9 {
    public final ServiceRepository modifier;
    public final Automation holder;
    public final AutomationsState listener;
    public final LocalizedContext item;
    public final SummaryContext shape;
    /**
     * A packed long color value, passed through unchanged.
     */
    public final long color;
    public final Provider2 label;
    public final TextTarget icon;
    public final Mapper2 trailing;
    public final Modifier contentPadding;
    public final Mapper2 content;
    public final boolean enabled;

    /**
     * flags is accepted but not stored.
     */
    public ListItemSlot(ServiceRepository modifier, Automation holder, AutomationsState listener, LocalizedContext item, SummaryContext shape, long color, Provider2 label, TextTarget icon, Mapper2 trailing, Modifier contentPadding, Mapper2 content, boolean enabled, int flags) {
        this.modifier = modifier;
        this.holder = holder;
        this.listener = listener;
        this.item = item;
        this.shape = shape;
        this.color = color;
        this.label = label;
        this.icon = icon;
        this.trailing = trailing;
        this.contentPadding = contentPadding;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer composer2 = (Composer) composer;
        // The fixed mask is converted through updateChangedFlags on every call.
        int changed = ComposeConstants2.updateChangedFlags(32769);
        ColorUtils.AutoModeStatus(this.modifier, this.holder, this.listener, this.item, this.shape, this.color, this.label, this.icon, this.trailing, this.contentPadding, this.content, this.enabled, composer2, changed);
        return UnitSingleton.INSTANCE;
    }
}
