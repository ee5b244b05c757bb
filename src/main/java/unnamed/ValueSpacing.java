package unnamed;

/** A weight (WeightElement), as the route row's spacer takes its share of the width: weight, and whether it fills it. */
public final class ValueSpacing extends WeightElement {
    public ValueSpacing(float weight, boolean fill) {
        super(weight, fill);
    }
}
