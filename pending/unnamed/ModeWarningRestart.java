package unnamed;

/** Runs ChatPanelKt.renderModeWarning again when its restart scope is invalidated. */
public final class ModeWarningRestart implements ContentLambda9 {
    public final String mode;
    public final ModeNotice notice;
    public final Callback0 onDismiss;
    public final Callback0 onConfirm;
    public final int changed;

    public ModeWarningRestart(String mode, ModeNotice notice, Callback0 onDismiss, Callback0 onConfirm, int changed) {
        this.mode = mode;
        this.notice = notice;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderModeWarning(this.mode, this.notice, this.onDismiss, this.onConfirm, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
