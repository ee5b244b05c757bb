package unnamed;

/**
 * A corner radius as a percent of the shape's smaller side; built with an int, the kinded lambda that some files build
 * under this name: kind 8 (ChipRowComposable's and InnerCardContent's arrangement alignment) is IndexedLambda 8.
 */
public class CornerSize implements kotlin.jvm.functions.Function2 {
    public final float percent;
    private final int kind;

    public CornerSize(float percent) {
        this.percent = percent;
        this.kind = -1;
    }

    public CornerSize(int kind) {
        this.percent = 0.0f;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return new IndexedLambda(kind).invoke(first, second);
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
