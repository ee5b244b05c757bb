package unnamed;

/** A child's weight in a Row or Column under the short name many screens build it by: vc1(weight, fill). */
public final class vc1 extends WeightElement {
    public vc1(float weight, boolean fill) {
        super(weight, fill);
    }
}
