/*
 * Pairs an input price with an output price as an immutable value that compares field by field.
 */
package unnamed;

public final class ModelPrice {
    public final double input;
    public final double output;

    public ModelPrice(double d, double d2) {
        this.input = d;
        this.output = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelPrice)) {
            return false;
        }
        ModelPrice modelPrice = (ModelPrice) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, and
        // Double.hashCode in hashCode agrees with both.
        return Double.compare(this.input, modelPrice.input) == 0 && Double.compare(this.output, modelPrice.output) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.output) + (Double.hashCode(this.input) * 31);
    }

    public final String toString() {
        return "ModelPrice(input=" + this.input + ", output=" + this.output + ")";
    }
}
