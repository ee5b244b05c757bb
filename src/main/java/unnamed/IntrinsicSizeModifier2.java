/*
 * A layout node that sizes its child's width to the child's min or max intrinsic width, chosen by
 * sizeMode, while height stays unconstrained. Both intrinsic-width queries forward the same choice
 * to the child, so a parent asking for either min or max gets the width this node will actually
 * use.
 */
package unnamed;

public final class IntrinsicSizeModifier2 extends IntrinsicSizeNode {
    public boolean enforced;
    public IntrinsicMode sizeMode;

    public IntrinsicSizeModifier2(int size) {
        super(size);
    }

    @Override
    public final boolean getEnforced() {
        return this.enforced;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasureScope2 measureScope2, int i) {
        IntrinsicMode intrinsicMode = this.sizeMode;
        IntrinsicMode intrinsicMode2 = IntrinsicMode.Min;
        if (intrinsicMode == intrinsicMode2) {
            return measureScope2.minIntrinsicWidth(i);
        }
        return measureScope2.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasureScope2 measureScope2, int i) {
        IntrinsicMode intrinsicMode = this.sizeMode;
        IntrinsicMode intrinsicMode2 = IntrinsicMode.Min;
        if (intrinsicMode == intrinsicMode2) {
            return measureScope2.minIntrinsicWidth(i);
        }
        return measureScope2.maxIntrinsicWidth(i);
    }

    @Override
    public final long measure(MeasureScope2 measureScope2, long j) {
        int width;
        int maxHeight = DensityUtils.maxHeight(j);
        // The height passed to the child's intrinsic query is the incoming maximum height. A
        // negative result is clamped to 0.
        if (this.sizeMode == IntrinsicMode.Min) {
            width = measureScope2.minIntrinsicWidth(maxHeight);
        } else {
            width = measureScope2.maxIntrinsicWidth(maxHeight);
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Checks.throwIllegalArgument("width must be >= 0");
        }
        // Width is fixed exactly and height ranges from 0 to Integer.MAX_VALUE. For example, in
        // Min mode with a child min intrinsic width of 120, the constraints become width 120..120.
        return ConstraintsUtil.create(width, width, 0, Integer.MAX_VALUE);
    }
}
