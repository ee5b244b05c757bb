package unnamed;

/** Runs ChatPanelKt.renderStopButton again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class StopButtonRestart implements ContentLambda9 {
    public final boolean stopping;
    public final boolean confirm;
    public final Callback0 onStop;
    public final int changed;

    public StopButtonRestart(boolean stopping, boolean confirm, Callback0 onStop, int changed, int kind) {
        this.stopping = stopping;
        this.confirm = confirm;
        this.onStop = onStop;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderStopButton(this.stopping, this.confirm, this.onStop, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
