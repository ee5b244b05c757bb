package unnamed;

/** Runs ChatPanelKt.renderUsageSummary again when its restart scope is invalidated. */
public final class UsageSummaryRestart implements ContentLambda9 {
    public final String title;
    public final UsageBound bound;
    public final Modifier modifier;
    public final float barWidth;
    public final int changed;

    public UsageSummaryRestart(String title, UsageBound bound, Modifier modifier, float barWidth, int changed) {
        this.title = title;
        this.bound = bound;
        this.modifier = modifier;
        this.barWidth = barWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderUsageSummary(this.title, this.bound, this.modifier, this.barWidth, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
