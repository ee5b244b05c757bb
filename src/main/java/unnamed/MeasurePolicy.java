package unnamed;

import java.util.List;

/** Measures a layout node's children (MeasurableChild each) and sizes the node. */
public interface MeasurePolicy extends mp1 {
    TextSource measure(LayoutFactory scope, List measurables, long constraints);
}
