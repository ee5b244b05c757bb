package unnamed;

/** A row child's weight as RouteRow gives it (RowScope.weight: the share of the row's free width, filled or not). */
public final class ValueSpacing extends WeightElement {
    public ValueSpacing(float weight, boolean fill) {
        super(weight, fill);
    }
}
