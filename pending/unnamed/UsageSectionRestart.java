package unnamed;

/** Runs ChatPanelKt.renderUsageSection again when its restart scope is invalidated. */
public final class UsageSectionRestart implements ContentLambda9 {
    public final String title;
    public final UsageBound bound;
    public final String description;
    public final Modifier modifier;
    public final String resetLabel;
    public final String provider;
    public final int changed;
    public final int defaults;

    public UsageSectionRestart(String title, UsageBound bound, String description, Modifier modifier, String resetLabel, String provider, int changed, int defaults) {
        this.title = title;
        this.bound = bound;
        this.description = description;
        this.modifier = modifier;
        this.resetLabel = resetLabel;
        this.provider = provider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderUsageSection(this.title, this.bound, this.description, this.modifier, this.resetLabel, this.provider, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitSingleton.INSTANCE;
    }
}
