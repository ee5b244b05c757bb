/*
 * Adapter that answers intrinsic queries by forwarding them to a wrapped measurable, and measures
 * by turning one intrinsic size into a fixed SizeResult. The four intrinsic methods and parentData
 * forward unchanged whatever the mode. Only measure reads orientation and sizeMode, to choose
 * which intrinsic to query and which axis to take from the constraints.
 */
package unnamed;

/**
 * Wraps a measurable for intrinsic-size measurement. orientation is a Dimension and sizeMode a
 * MinMax in every mode; mode is passed on to the SizeResult.
 */
public final class IntrinsicSizeDelegate implements IntrinsicMeasurable {
    /**
     * Values 0 and 1 reach SizeResult unchanged; any other value reaches it as 2, so mode 5 yields
     * 2.
     */
    public final int mode;
    public final IntrinsicMeasurable measurable;
    public final Enum sizeMode;
    public final Enum orientation;

    /**
     * Any other values make both comparisons in measure false: the result then takes the height
     * path with min intrinsics.
     */
    public IntrinsicSizeDelegate(IntrinsicMeasurable measurable, Enum sizeMode, Enum orientation, int mode) {
        this.mode = mode;
        this.measurable = measurable;
        this.sizeMode = sizeMode;
        this.orientation = orientation;
    }

    /**
     * All three mode branches make the same call, so mode never changes the result.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final int minIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.measurable.minIntrinsicWidth(height);
            case 1:
                return this.measurable.minIntrinsicWidth(height);
            default:
                return this.measurable.minIntrinsicWidth(height);
        }
    }

    /**
     * Forwarded the same way for every mode.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final int maxIntrinsicHeight(int width) {
        switch (this.mode) {
            case 0:
                return this.measurable.maxIntrinsicHeight(width);
            case 1:
                return this.measurable.maxIntrinsicHeight(width);
            default:
                return this.measurable.maxIntrinsicHeight(width);
        }
    }

    /**
     * Forwarded the same way for every mode.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final int minIntrinsicHeight(int width) {
        switch (this.mode) {
            case 0:
                return this.measurable.minIntrinsicHeight(width);
            case 1:
                return this.measurable.minIntrinsicHeight(width);
            default:
                return this.measurable.minIntrinsicHeight(width);
        }
    }

    /**
     * Forwarded the same way for every mode.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final int maxIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.measurable.maxIntrinsicWidth(height);
            case 1:
                return this.measurable.maxIntrinsicWidth(height);
            default:
                return this.measurable.maxIntrinsicWidth(height);
        }
    }

    /**
     * The wrapped measurable's parent data is returned for every mode.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final Object parentData() {
        switch (this.mode) {
            case 0:
                return this.measurable.parentData();
            case 1:
                return this.measurable.parentData();
            default:
                return this.measurable.parentData();
        }
    }

    /**
     * For Width, the width is the max or min intrinsic width at the constraints' max height, and
     * the height is that max height when bounded or 32767 otherwise. The height path mirrors this
     * with the axes swapped.
     */
    @Override // unnamed.IntrinsicMeasurable
    public final PointOffset measure(long constraints) {
        switch (this.mode) {
            case 0:
                if (this.orientation == Dimension.Width) {
                    // Example: a bounded max height of 200, Max mode and an intrinsic width of 120
                    // at that height give 120 by 200; with unbounded height the result is 120 by
                    // 32767.
                    return new SizeResult(this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicWidth(DensityUtils.maxHeight(constraints)) : this.measurable.minIntrinsicWidth(DensityUtils.maxHeight(constraints)), DensityUtils.hasBoundedHeight(constraints) ? DensityUtils.maxHeight(constraints) : 32767, 0);
                }
                // The width is the max width when bounded or 32767 otherwise, and the height is
                // the intrinsic height at that max width. Any sizeMode other than Max selects the
                // min intrinsic.
                return new SizeResult(DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : 32767, this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicHeight(DensityUtils.maxWidth(constraints)) : this.measurable.minIntrinsicHeight(DensityUtils.maxWidth(constraints)), 0);
            case 1:
                if (this.orientation == Dimension.Width) {
                    return new SizeResult(this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicWidth(DensityUtils.maxHeight(constraints)) : this.measurable.minIntrinsicWidth(DensityUtils.maxHeight(constraints)), DensityUtils.hasBoundedHeight(constraints) ? DensityUtils.maxHeight(constraints) : 32767, 1);
                }
                return new SizeResult(DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : 32767, this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicHeight(DensityUtils.maxWidth(constraints)) : this.measurable.minIntrinsicHeight(DensityUtils.maxWidth(constraints)), 1);
            default:
                if (this.orientation == Dimension.Width) {
                    return new SizeResult(this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicWidth(DensityUtils.maxHeight(constraints)) : this.measurable.minIntrinsicWidth(DensityUtils.maxHeight(constraints)), DensityUtils.hasBoundedHeight(constraints) ? DensityUtils.maxHeight(constraints) : 32767, 2);
                }
                return new SizeResult(DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : 32767, this.sizeMode == MinMax.Max ? this.measurable.maxIntrinsicHeight(DensityUtils.maxWidth(constraints)) : this.measurable.minIntrinsicHeight(DensityUtils.maxWidth(constraints)), 2);
        }
    }
}
