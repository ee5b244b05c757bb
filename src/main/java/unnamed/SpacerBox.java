package unnamed;

/** A Row child's weight (WeightElement) under the name the stats screen builds it by: its share, and whether it fills it. */
public final class SpacerBox extends WeightElement {
    public SpacerBox(float weight, boolean fill) {
        super(weight, fill);
    }
}
