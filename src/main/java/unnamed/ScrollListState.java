package unnamed;

/**
 * The state of the carried lazy list (measureLazyList): where it stands (position), the scroll not yet consumed
 * (pendingScroll), its pinned and beyond-bounds items, its item animator, and the last measure's result. It is the
 * list's RequestParams as measureLazyList names it: its position is the state's source, its animator the state's owner.
 */
public final class ScrollListState extends RequestParams {
    /** Read by each measure, so that writing it measures the list again. */
    public final MutableState measureTrigger = new MutableState(UnitSingleton.INSTANCE);
    /** Whether a lookahead pass has measured the list. */
    public boolean lookaheadDone;
    public final ScrollPosition position;
    public final PinnedList pinnedItems = new PinnedList();
    public final BeyondBoundsInfo beyondBounds = new BeyondBoundsInfo();
    /** The scroll between a lookahead pass and the pass after it, as it is animated (animation, an AnimatedValue). */
    public final Approach approach = new Approach();
    public float pendingScroll;
    public final ItemAnimator animator = (ItemAnimator) owner;
    /** Read by the placement, so that writing it places the rows again. */
    public final MutableState remeasureState = new MutableState(UnitSingleton.INSTANCE);
    public ListMeasureResult layoutInfo;

    public ScrollListState(int firstIndex, int firstOffset) {
        super(firstIndex, firstOffset);
        position = source;
    }

    public int firstIndex() {
        return position.indexState.getInt();
    }

    public int firstOffset() {
        return position.offsetState.getInt();
    }

    /** Takes a measure's result: a lookahead pass is recorded as such; another moves the position and uses up the scroll. */
    public void applyResult(ListMeasureResult result, boolean lookahead, boolean sameItems) {
        if (lookahead) {
            lookaheadDone = true;
            return;
        }
        layoutInfo = result;
        position.update(result.line, result.startOffset);
        pendingScroll -= result.spacing;
    }

    /** The scroll between passes, as it is animated. */
    public static final class Approach {
        public Object animation;
    }
}
