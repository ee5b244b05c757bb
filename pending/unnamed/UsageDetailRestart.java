package unnamed;

/** Runs ChatPanelKt.renderUsageDetail again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class UsageDetailRestart implements ContentLambda9 {
    public final int changed;
    public final UsageBound bound;
    public final String resetLabel;

    public UsageDetailRestart(int changed, int kind, UsageBound bound, String resetLabel) {
        this.changed = changed;
        this.bound = bound;
        this.resetLabel = resetLabel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderUsageDetail(this.bound, this.resetLabel, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
