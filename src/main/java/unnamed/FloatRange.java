/*
 * An immutable float interval whose equals and hashCode treat every empty range, where min is not
 * <= max, as one value.
 */
package unnamed;

public final class FloatRange {
    public final float min;
    public final float max;

    public FloatRange(final float min, final float max) {
        this.min = min;
        this.max = max;
    }

    // Any two empty ranges (including NaN bounds) are equal.
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof FloatRange) {
            if (!(this.min <= this.max) && !(((FloatRange) o).min <= ((FloatRange) o).max)) {
                return true;
            }
            final float min = this.min;
            final FloatRange floatRange = (FloatRange) o;
            if (min == floatRange.min && this.max == floatRange.max) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges all hash to -1, in step with equals; for example 2..1 and NaN..0 both give
        // -1.
        if (!(this.min <= this.max)) {
            return -1;
        }
        return Float.hashCode(this.min) * 31 + Float.hashCode(this.max);
    }

    @Override
    public final String toString() {
        // Prints as min..max, for example 1.0..2.5.
        return this.min + ".." + this.max;
    }
}
