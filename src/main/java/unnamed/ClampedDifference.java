/*
 * Measures one LayoutMeasurer less another and never reports below zero. Each of the four size
 * queries asks both operands with the same arguments, subtracts the subtrahend's answer and
 * returns 0 for a negative result. Equality, hashing and text all keep the operand order.
 */
package unnamed;

public final class ClampedDifference implements LayoutMeasurer {
    public final LayoutMeasurer minuend;
    public final LayoutMeasurer subtrahend;

    public ClampedDifference(LayoutMeasurer layoutMeasurer, LayoutMeasurer layoutMeasurer2) {
        this.minuend = layoutMeasurer;
        this.subtrahend = layoutMeasurer2;
    }

    @Override // unnamed.LayoutMeasurer
    public final int minWidth(Density density) {
        // Example: a minuend of 40 and a subtrahend of 56 give -16, so 0 comes back; 56 less 40
        // would give 16. The other three queries clamp the same way.
        int iMinWidth = this.minuend.minWidth(density) - this.subtrahend.minWidth(density);
        if (iMinWidth < 0) {
            return 0;
        }
        return iMinWidth;
    }

    @Override // unnamed.LayoutMeasurer
    public final int minHeight(Density density) {
        int iMinHeight = this.minuend.minHeight(density) - this.subtrahend.minHeight(density);
        if (iMinHeight < 0) {
            return 0;
        }
        return iMinHeight;
    }

    @Override // unnamed.LayoutMeasurer
    public final int measureWidth(Density density, LayoutDirection measureScope) {
        int iMeasureWidth = this.minuend.measureWidth(density, measureScope) - this.subtrahend.measureWidth(density, measureScope);
        if (iMeasureWidth < 0) {
            return 0;
        }
        return iMeasureWidth;
    }

    @Override // unnamed.LayoutMeasurer
    public final int measureHeight(Density density, LayoutDirection measureScope) {
        int iMeasureHeight = this.minuend.measureHeight(density, measureScope) - this.subtrahend.measureHeight(density, measureScope);
        if (iMeasureHeight < 0) {
            return 0;
        }
        return iMeasureHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference clampedDifference = (ClampedDifference) obj;
        return Equality.equal(clampedDifference.minuend, this.minuend) && Equality.equal(clampedDifference.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        // Weighting the minuend by 31 generally gives a - b and b - a different hashes, matching
        // the order-sensitive equals.
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as (a - b) through each operand's own toString.
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}
