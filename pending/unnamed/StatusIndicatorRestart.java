package unnamed;

/** Runs ChatPanelKt.renderStatusIndicator again when its restart scope is invalidated. */
public final class StatusIndicatorRestart implements ContentLambda9 {
    public final ChatStatus status;
    public final long color;
    public final Modifier modifier;
    public final boolean paused;
    public final int changed;

    public StatusIndicatorRestart(ChatStatus status, long color, Modifier modifier, boolean paused, int changed) {
        this.status = status;
        this.color = color;
        this.modifier = modifier;
        this.paused = paused;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderStatusIndicator(this.status, this.color, this.modifier, this.paused, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
