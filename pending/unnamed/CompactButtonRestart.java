package unnamed;

/** Runs ChatPanelKt.renderCompactButton again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class CompactButtonRestart implements ContentLambda9 {
    public final Callback0 onCompact;
    public final int changed;

    public CompactButtonRestart(Callback0 onCompact, int changed, int kind) {
        this.onCompact = onCompact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderCompactButton(this.onCompact, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
