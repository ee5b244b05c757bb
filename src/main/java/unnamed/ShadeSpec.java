package unnamed;

/** A glass sheet's shade: the colour its shadow takes where the sheet gives no paint (EffectUtils.toPaintSource). */
public final class ShadeSpec {
    public final long color;

    public ShadeSpec(long color) {
        this.color = color;
    }
}
