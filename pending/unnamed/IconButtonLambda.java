package unnamed;

/** Runs AppUiHelpers.IconButton again when its restart scope is invalidated. */
public final class IconButtonLambda implements ContentLambda9 {
    public final Modifier modifier;
    public final Provider2 onClick;
    public final boolean enabled;
    public final int changed;

    public IconButtonLambda(Modifier modifier, Provider2 onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUiHelpers.IconButton(ComposeConstants2.updateChangedFlags(this.changed | 1), this.onClick, (Composer) composer, this.modifier, this.enabled);
        return UnitSingleton.INSTANCE;
    }
}
