package unnamed;

/** A layout modifier's constraints, boxed (value: packed as DensityUtils reads them), with their helpers. */
public final class ConstraintSet {
    public final long value;

    public ConstraintSet(long value) {
        this.value = value;
    }

    public static int minWidth(long constraints) {
        return DensityUtils.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return DensityUtils.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return DensityUtils.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return DensityUtils.maxHeight(constraints);
    }

    /** The constraints with the bounds given replaced (mask as DensityUtils.copy). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return DensityUtils.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
