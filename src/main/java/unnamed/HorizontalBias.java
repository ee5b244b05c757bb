/*
 * Horizontal alignment by bias: bias -1 gives offset 0, bias 1 gives the full leftover space, and
 * non-Ltr directions mirror the bias.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    /**
     * i is the content size and i2 the available space. Example: size 20 in 100 with bias 0.5
     * gives round(1.5 × 40) = 60 in Ltr and round(0.5 × 40) = 20 otherwise.
     */
    public final int position(int i, int i2, LayoutDirection direction) {
        int i3 = 1;
        int i4 = i2 - i;
        LayoutDirection direction2 = LayoutDirection.Ltr;
        float f = this.bias;
        if (direction != direction2) {
            f *= -1;
        }
        return Math.round((f + i3) * (i4 / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, which agrees with
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
