package unnamed;

/** Runs ChatPanelKt.renderUsageSheet again when its restart scope is invalidated. */
public final class UsageSheetRestart implements ContentLambda9 {
    public final ServiceRepository repository;
    public final SessionUsage usage;
    public final Session session;
    public final boolean showsUsage;
    public final Callback0 onCompact;
    public final Callback0 onDismiss;
    public final int changed;

    public UsageSheetRestart(ServiceRepository repository, SessionUsage usage, Session session, boolean showsUsage, Callback0 onCompact, Callback0 onDismiss, int changed) {
        this.repository = repository;
        this.usage = usage;
        this.session = session;
        this.showsUsage = showsUsage;
        this.onCompact = onCompact;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderUsageSheet(this.repository, this.usage, this.session, this.showsUsage, this.onCompact, this.onDismiss, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
