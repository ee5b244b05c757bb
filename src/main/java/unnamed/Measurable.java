package unnamed;

/** A measure policy's child as FlowMeasurePolicy and MultiMeasurePolicy cast it (every MeasurableChild is one). */
public interface Measurable {
    PointOffset measure(long constraints);
}
