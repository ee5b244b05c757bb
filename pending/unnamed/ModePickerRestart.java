package unnamed;

/** Runs ChatPanelKt.renderModePicker again when its restart scope is invalidated. */
public final class ModePickerRestart implements ContentLambda9 {
    public final String mode;
    public final Callback1 onSelect;
    public final Modifier modifier;
    public final boolean bypassAvailable;
    public final int changed;

    public ModePickerRestart(String mode, Callback1 onSelect, Modifier modifier, boolean bypassAvailable, int changed) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.bypassAvailable = bypassAvailable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderModePicker(ComposeConstants2.updateChangedFlags(this.changed | 1), this.onSelect, (Composer) composer, this.modifier, this.mode, this.bypassAvailable);
        return UnitSingleton.INSTANCE;
    }
}
