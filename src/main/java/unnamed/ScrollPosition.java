package unnamed;

/**
 * Where a lazy list stands: its first visible item (the index and the key it had, by which the index is found again
 * after items before it come or go), how far that item is scrolled out, and the window of indices around it.
 */
public final class ScrollPosition {
    public final RevisionCounter indexState;
    public final RevisionCounter offsetState;
    public final NearestRangeState nearestRange;
    public Object lastKey;
    /** nearestRange under the name the carried lazy list's item provider (SwitchTask 15) reads. */
    public final NearestRangeState state;

    public ScrollPosition(int index, int offset) {
        indexState = new RevisionCounter(index);
        offsetState = new RevisionCounter(offset);
        nearestRange = new NearestRangeState(index);
        state = nearestRange;
    }

    /** The first visible row and its offset after a measure; the window of indices follows the row. */
    public void update(MeasuredRow first, int offset) {
        lastKey = first != null ? first.key : null;
        indexState.setInt(first != null ? first.index : 0);
        nearestRange.update(indexState.getInt());
        offsetState.setInt(offset);
    }
}
