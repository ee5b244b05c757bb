package unnamed;

import java.util.List;

/** BoxWithConstraints' measure (LambdaWrapper 6): lays the subcomposed content out in the constraints. */
public interface MeasureBlock {
    Object measure(LazyMeasureScope scope, List measurables, long constraints);
}
