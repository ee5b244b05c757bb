package unnamed;

/** What a glass surface is tinted with (RenderEffectLayer, a glass sheet's shadow): a packed colour at a blend mode. */
public final class PaintSource {
    public final long color;
    public final int blendMode;

    public PaintSource(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
