package unnamed;

/** Runs ChatPanelKt.renderPaceBar again when its restart scope is invalidated. */
public final class PaceBarRestart implements ContentLambda9 {
    public final UsageBound bound;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public PaceBarRestart(UsageBound bound, long color, Modifier modifier, int changed) {
        this.bound = bound;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderPaceBar(this.bound, this.color, this.modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
