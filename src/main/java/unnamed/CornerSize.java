package unnamed;

/** A corner radius as a percent of the shape's smaller side. */
public class CornerSize {
    public final float percent;

    public CornerSize(float percent) {
        this.percent = percent;
    }

    /** The radius in pixels at a packed size (width's float bits high, height's low). */
    public float toPx(long size, Density density) {
        return Math.min(OffsetMath.x(size), OffsetMath.y(size)) * percent / 100.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((CornerSize) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
