package unnamed;

/** A measure policy's child as FlowMeasurePolicy and MultiMeasurePolicy cast it (every MeasurableChild is one). */
public interface Measurable extends ItemMeasurable {
    @Override
    PointOffset measure(long constraints);

    /** The data its parent-data modifiers leave for the parent's measure policy (MeasurableChild gives it). */
    default Object parentData() {
        return null;
    }
}
