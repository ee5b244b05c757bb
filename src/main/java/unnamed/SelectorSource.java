package unnamed;

/**
 * An animation spec that jumps between values: which of the given series stands at a play time
 * (nanoseconds from the start).
 */
public interface SelectorSource {
    FloatSeries selectDefault(long startTime, FloatSeries mainSeries, FloatSeries beforeSeries, FloatSeries afterSeries);

    FloatSeries selectByStart(long startTime, FloatSeries mainSeries, FloatSeries beforeSeries, FloatSeries afterSeries);
}
