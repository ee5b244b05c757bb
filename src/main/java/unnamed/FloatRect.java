/*
 * Holds a rectangle as a mutable four-slot float vector, so animation code can read, write, copy
 * and zero its edges by index.
 */
package unnamed;

/** A four-component animation vector: a rectangle's left, top, right and bottom (ValueConverter2 kinds 21 and 22). */
public final class FloatRect extends FloatSeries {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float valueAt(int index) {
        // Indices 0 to 3 give left, top, right and bottom; any other index reads 0 instead of
        // throwing.
        switch (index) {
            case 0: return left;
            case 1: return top;
            case 2: return right;
            case 3: return bottom;
            default: return 0f;
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public FloatSeries copy() {
        // Returns a separate instance, so a later set or reset on either one leaves the other
        // unchanged.
        return new FloatRect(left, top, right, bottom);
    }

    @Override
    public void reset() {
        left = 0f;
        top = 0f;
        right = 0f;
        bottom = 0f;
    }

    @Override
    public void set(float value, int index) {
        // A write to an index outside 0 to 3 does nothing.
        switch (index) {
            case 0: left = value; break;
            case 1: top = value; break;
            case 2: right = value; break;
            case 3: bottom = value; break;
            default: break;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so a NaN edge makes a rect unequal to itself, and 0f matches -0f.
        return other instanceof FloatRect && ((FloatRect) other).left == left && ((FloatRect) other).top == top
                && ((FloatRect) other).right == right && ((FloatRect) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
