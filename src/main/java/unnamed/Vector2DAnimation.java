package unnamed;

/**
 * Two-component vector (an animation's offset or size as two floats); index 0 is v1, index 1 is v2,
 * other reads return 0 and other writes are ignored.
 */
public final class Vector2DAnimation extends FloatSeries {
    public float v1;
    public float v2;

    public Vector2DAnimation(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float valueAt(int index) {
        return index == 0 ? this.v1 : index == 1 ? this.v2 : 0f;
    }

    @Override
    public final int size() {
        return 2;
    }

    @Override
    public final FloatSeries copy() {
        // A new zero vector of the same size, as AnimationVector1D's.
        return new Vector2DAnimation(0f, 0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0f;
        this.v2 = 0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Vector2DAnimation && ((Vector2DAnimation) other).v1 == this.v1 && ((Vector2DAnimation) other).v2 == this.v2;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }
}
