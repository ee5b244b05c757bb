/*
 * Vertical alignment set by a bias. A bias of -1 gives offset 0, 0 centres the content, and 1
 * places it flush with the far edge. Equality and hashing use the bias alone.
 */
package unnamed;

public final class VerticalBiasAlignment implements VerticalAlign {
    public final float bias;

    public VerticalBiasAlignment(float f) {
        super();
        this.bias = f;
    }

    @Override
    public final int align(int size, int space) {
        // With size 20 and space 100, bias 0 gives round(40 * 1) = 40 and bias 1 gives 80. Content
        // larger than the space gets a negative offset.
        return Math.round(((space - size) / 2f) * (bias + 1f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBiasAlignment)) {
            return false;
        }
        VerticalBiasAlignment other = (VerticalBiasAlignment)obj;
        return Float.compare(bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
