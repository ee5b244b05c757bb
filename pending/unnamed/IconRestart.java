package unnamed;

/** Runs ChatPanelKt.renderPermissionIcon again when its restart scope is invalidated. */
public final class IconRestart implements ContentLambda9 {
    public final IconType icon;
    public final Modifier modifier;
    public final float size;
    public final long tint;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public IconRestart(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, int changed, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.tint = tint;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderPermissionIcon(this.icon, this.modifier, this.size, this.tint, this.strokeWidth, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitSingleton.INSTANCE;
    }
}
