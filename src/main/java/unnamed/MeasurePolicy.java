package unnamed;

import java.util.List;

/** Measures a layout node's children (MeasurableChild each) and sizes the node. */
public interface MeasurePolicy {
    TextSource measure(LayoutFactory scope, List measurables, long constraints);
}
