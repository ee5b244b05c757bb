package unnamed;

/** Runs ChatPanelKt.renderPercentRing again when its restart scope is invalidated. */
public final class RingRestart implements ContentLambda9 {
    public final Integer percent;
    public final float size;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public RingRestart(Integer percent, float size, float strokeWidth, int changed, int defaults) {
        this.percent = percent;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatPanelKt.renderPercentRing(this.percent, this.size, this.strokeWidth, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitSingleton.INSTANCE;
    }
}
