package unnamed;

/**
 * A color space's transfer functions over its component range [min, max]: forward from linear to
 * encoded values, inverse back (RangeMapper clamps around them).
 */
public final class ScaleOwner {
    public final DoubleFunction forward;
    public final DoubleFunction inverse;
    public final double min;
    public final double max;

    public ScaleOwner(DoubleFunction forward, DoubleFunction inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
