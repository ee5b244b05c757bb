package unnamed;

/**
 * A lazy list's beyond-bounds layout node, as HypernovaUiUtils.searchBeyondBounds and ConditionCheck ask it: the
 * list's state, the intervals of items laid out past the visible ones, and whether more lie past an interval. The
 * focus target inside the list finds it as its BoundsNode.layoutModifier. The build's lazy lists compose every item,
 * so none puts one in its chain yet.
 */
public class BeyondBoundsNode extends ModifierNode {
    /** The scope a search gets when there is nothing to lay out: no more items. */
    public static final BeyondBoundsLayoutScope emptyScope = () -> false;

    public final LazyStateHolder state;
    public final IntervalTracker intervals = new IntervalTracker();
    public final boolean enabled;

    public BeyondBoundsNode(LazyStateHolder state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    /** Whether the direction (1 before, 2 after, 3 left, 4 right, 5 above, 6 below) runs toward the list's end. */
    public boolean isForward(int direction) {
        return direction == 2 || direction == 4 || direction == 6;
    }

    /** Whether items lie past interval in the direction: after its end, or before its start. */
    public boolean hasMoreContent(Interval interval, int direction) {
        return isForward(direction) ? interval.end < state.lazyState.layoutInfo().totalItemsCount - 1 : interval.start > 0;
    }
}
