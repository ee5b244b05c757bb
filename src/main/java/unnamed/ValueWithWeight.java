package unnamed;

/** A value with its weight: a zero weight matches any value (TextStyler), and pairs sort by weight. */
public final class ValueWithWeight {
    public final Object value;
    public final float weight;

    public ValueWithWeight(Object value, float weight) {
        this.value = value;
        this.weight = weight;
    }
}
