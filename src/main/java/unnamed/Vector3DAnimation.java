/*
 * Three floats that animations read and write by position through FloatSeries, with size() fixed
 * at 3 so loops over the components stop after v3.
 */
package unnamed;

/** Three-component vector; index 0..2 are v1..v3, other reads return 0 and other writes are ignored. */
public final class Vector3DAnimation extends FloatSeries {
    public float v1;
    public float v2;
    public float v3;

    public Vector3DAnimation(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float valueAt(int index) {
        return index == 0 ? this.v1 : index == 1 ? this.v2 : index == 2 ? this.v3 : 0f;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final FloatSeries copy() {
        // Not a duplicate: the result always starts at zero whatever this vector holds, giving a
        // blank vector of the same size.
        return new Vector3DAnimation(0f, 0f, 0f);
    }

    @Override
    public final void reset() {
        // Zeroes this same object in place, unlike copy, which allocates a new one.
        this.v1 = 0f;
        this.v2 = 0f;
        this.v3 = 0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else if (index == 2) {
            this.v3 = value;
        }
    }
}
