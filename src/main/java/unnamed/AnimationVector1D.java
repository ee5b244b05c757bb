/*
 * Holds one animated float as a one-element FloatSeries. Index 0 reads and writes value, while any
 * other index reads 0 and ignores writes. Equality and hashing follow value alone.
 */
package unnamed;

public final class AnimationVector1D extends FloatSeries {
    public float value;

    public AnimationVector1D(float v) {
        super();
        this.value = v;
    }

    @Override
    public final float valueAt(int index) {
        if(index == 0) {
            return this.value;
        }

        return 0f;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final FloatSeries copy() {
        // Returns a fresh vector of the same size set to 0, not a duplicate of value: a vector
        // holding 3.5 copies to one holding 0.
        return new AnimationVector1D(0f);
    }

    @Override
    public final void reset() {
        this.value = 0f;
    }

    @Override
    public final void set(float value, int index) {
        if(index == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if((other instanceof AnimationVector1D) && ((AnimationVector1D)other).value == this.value) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
