package unnamed;

/** Something a measure policy or layout modifier can measure once under given constraints. */
public interface MeasurableChild extends Measurable, MeasuredChild {
    PointOffset measure(long constraints);

    /** measure under the short name MinMaxSizeNode calls it by. */
    default PointOffset e(long constraints) {
        return measure(constraints);
    }

    default Object parentData() {
        return null;
    }
}
