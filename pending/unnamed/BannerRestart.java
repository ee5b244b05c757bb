package unnamed;

/** Runs ChatPanelKt.renderBanner again when its restart scope is invalidated. */
public final class BannerRestart implements ContentLambda9 {
    public final BannerData banner;
    public final Callback0 onOpen;
    public final Callback0 onAction;
    public final Callback0 onClose;
    public final Modifier modifier;
    public final int changed;

    public BannerRestart(BannerData banner, Callback0 onOpen, Callback0 onAction, Callback0 onClose, Modifier modifier, int changed) {
        this.banner = banner;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderBanner(this.banner, this.onOpen, this.onAction, this.onClose, this.modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
