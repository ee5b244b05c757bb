package unnamed;

/** Runs ChatPanelKt.renderContextBar again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class ContextBarRestart implements ContentLambda9 {
    public final ServiceRepository repository;
    public final Session session;
    public final SessionUsage usage;
    public final Callback0 onCompact;
    public final Modifier modifier;
    public final int changed;

    public ContextBarRestart(ServiceRepository repository, Session session, SessionUsage usage, Callback0 onCompact, Modifier modifier, int changed, int kind) {
        this.repository = repository;
        this.session = session;
        this.usage = usage;
        this.onCompact = onCompact;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderContextBar(this.repository, this.session, this.usage, this.onCompact, this.modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
