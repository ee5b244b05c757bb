package unnamed;

/** A Row child's weight under the name the chat panel takes it by: the child fills its share. */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(float weight) {
        return fill(weight);
    }

    public static Modifier fill(float weight) {
        return WeightModifier.weight(weight);
    }
}
