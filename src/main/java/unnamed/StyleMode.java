package unnamed;

import java.util.Collections;
import java.util.List;

/** The measure policy of a Box without content: it takes the least size its constraints allow. */
public enum StyleMode implements MeasurePolicy {
    DEFAULT;

    @Override
    public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        return scope.createLayoutWithoutOverride(DensityUtils.minWidth(constraints), DensityUtils.minHeight(constraints),
                Collections.emptyMap(), new NoOpBlock(28));
    }
}
