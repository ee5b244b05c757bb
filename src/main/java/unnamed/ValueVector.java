package unnamed;

/** A float as an animation vector (VectorConverters.FLOAT makes it); reset zeroes it. */
public final class ValueVector {
    public float value;

    public ValueVector(float value) {
        this.value = value;
    }

    public void reset() {
        value = 0.0f;
    }
}
