package unnamed;

/**
 * Places a child inside a container by two biases, where -1 is the start or top edge, 0 the centre
 * and 1 the end or bottom edge. Sizes and the returned offset are packed longs with x or width in
 * the high 32 bits and y or height in the low 32 bits.
 */
public final class BiasAlignment implements AlignmentFunction, BoxAlignment, tq,
        Alignment2D {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // j is the child size and j2 the container size; f and f2 are half the free space on each
        // axis.
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        float f = (((int) (j2 & 4294967295L)) - i2) / 2.0f;
        float f2 = (((int) (j2 >> 32)) - i) / 2.0f;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontalBias = this.horizontalBias;
        // In right-to-left layouts the horizontal bias is negated, so a start bias of -1 lands on
        // the right edge.
        if (layoutDirection != ltr) {
            horizontalBias *= -1;
        }
        // Offset is half the free space times bias plus one: with a child of 100x40 in 300x100,
        // half free is 100 by 30, so bias -1 gives 0, bias 0 gives 100 and bias 1 gives 200.
        float f3 = (horizontalBias + 1.0f) * f2;
        float f4 = (1.0f + this.verticalBias) * f;
        int iRound = Math.round(f3);
        int iRound2 = Math.round(f4);
        // The rounded y is masked to 32 bits so a negative value does not spill into the x half.
        return (iRound2 & 4294967295L) | ((long) iRound << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
