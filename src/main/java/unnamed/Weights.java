package unnamed;

/** A Row child's weight (WeightModifier.weight) under the name HypernovaUiUtils calls. */
public final class Weights {
    private Weights() {
    }

    public static Modifier weight(float weight) {
        return WeightModifier.weight(weight);
    }
}
