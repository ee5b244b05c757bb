package unnamed;

/** A font resource at one weight, with the variation settings (its 'wght' axis) it is drawn with. */
public final class FontDescriptor {
    public final int resId;
    public final FontWeight weight;
    public final Settings2 variationSettings;

    public FontDescriptor(int resId, FontWeight weight, Settings2 variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }
}
