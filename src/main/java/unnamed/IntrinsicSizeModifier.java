/*
 * Intrinsic-size node that sizes from its content's min or max intrinsic width, chosen by
 * intrinsicSize. Both intrinsic width queries give the same answer for a given mode, and measure()
 * turns that answer into fixed constraints.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicSizeNode {
    public IntrinsicMode intrinsicSize;
    public boolean enforced;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope measureIntrinsicScope, SizeMeasurable measureScope, int i) {
        // Min mode asks for the minimum intrinsic width, and every other mode asks for the
        // maximum.
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measureScope.measureMinWidth(i);
        }
        return measureScope.measureMaxWidth(i);
    }

    @Override
    public final long measure(SizeMeasurable measureScope, long j) {
        int i;
        if (this.intrinsicSize == IntrinsicMode.Min) {
            // The content is asked for its width at the incoming maximum height.
            i = measureScope.measureMinWidth(DensityUtils.maxHeight(j));
        } else {
            i = measureScope.measureMaxWidth(DensityUtils.maxHeight(j));
        }
        // A negative answer is clamped to 0, so -3 becomes 0. The result is then fixed as both
        // bounds of one pair, while the other pair is left open from 0 to Integer.MAX_VALUE.
        if (i < 0) {
            i = 0;
        }
        if (i < 0) {
            Checks.require("height must be >= 0");
        }
        return SizeUtil.constraints(0, Integer.MAX_VALUE, i, i);
    }

    @Override
    public final boolean getEnforced() {
        return this.enforced;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope measureIntrinsicScope, SizeMeasurable measureScope, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return measureScope.measureMinWidth(i);
        }
        return measureScope.measureMaxWidth(i);
    }

    public IntrinsicSizeModifier(int i) {
        super(i);
    }
}
