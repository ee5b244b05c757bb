package unnamed;

/** Runs ChatPanelKt.renderAgentStatus again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class AgentStatusRestart implements ContentLambda9 {
    public final ServiceRepository repository;
    public final Session session;
    public final AgentState state;
    public final Modifier modifier;
    public final int changed;

    public AgentStatusRestart(ServiceRepository repository, Session session, AgentState state, Modifier modifier, int changed, int kind) {
        this.repository = repository;
        this.session = session;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderAgentStatus(this.repository, this.session, this.state, this.modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
