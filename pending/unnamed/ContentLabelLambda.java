package unnamed;

/** Runs AppUiHelpers.MessageRow again when its restart scope is invalidated. */
public final class ContentLabelLambda implements ContentLambda9 {
    public final String name;
    public final String text;
    public final boolean isDefault;
    public final boolean selected;
    public final Provider2 onClick;
    public final int changed;

    public ContentLabelLambda(String name, String text, boolean isDefault, boolean selected, Provider2 onClick, int changed) {
        this.name = name;
        this.text = text;
        this.isDefault = isDefault;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUiHelpers.MessageRow(this.name, this.text, this.isDefault, this.selected, this.onClick, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
