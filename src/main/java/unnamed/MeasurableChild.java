package unnamed;

/** Something a measure policy or layout modifier can measure once under given constraints. */
public interface MeasurableChild extends Measurable {
    PointOffset measure(long constraints);

    default Object parentData() {
        return null;
    }
}
