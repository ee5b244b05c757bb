package unnamed;

/**
 * The glass indicator's effect settings (IndicatorSupport.IndicatorCore): the indicator's offset in the root, the
 * height of its fade in pixels, and whether it is the large indicator. The build has no recorded backdrop to blur
 * (nothing builds a HazeSourceNode), so the effect is the glass fade (FanSpeedSheet) over that height.
 */
public final class SchemeFactory implements Provider2 {
    public final float offset;
    public final float size;
    public final boolean large;

    public SchemeFactory(float offset, float size, boolean large) {
        this.offset = offset;
        this.size = size;
        this.large = large;
    }

    @Override
    public Object invoke() {
        return new FanSpeedSheet(size, large);
    }
}
