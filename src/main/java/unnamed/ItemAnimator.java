package unnamed;

import java.util.List;

/**
 * A lazy list's item placement animator, told of each measure's placed rows. Its plain form animates no item, so
 * no disappearing item asks the list for room beyond its rows (minSizeToFit is no size).
 */
public final class ItemAnimator extends MeasurerCache {
    public void onMeasured(int consumedScroll, int layoutWidth, int layoutHeight, List positioned, List keyIndexMap,
            LazyMeasureConfig measurer, boolean vertical, boolean lookahead, boolean hasLookahead, int firstItemOffset,
            int mainUsed, CoroutineScope2 coroutineScope, LayerContext layerContext) {
    }

    /** The size the animated items need, width and height packed; 0 when none is animated. */
    public long minSizeToFit() {
        return 0L;
    }
}
