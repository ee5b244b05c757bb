package unnamed;

/** The window of item indices near a list's first visible item (rangeState), for the index it was made for (lastIndex). */
public final class NearestRangeState extends StateHolder {
    public int lastIndex;
    public final MutableState rangeState;

    public NearestRangeState(int index) {
        lastIndex = index;
        int windowStart = index / 30 * 30;
        rangeState = new MutableState(RangeMath.rangeOf(Math.max(windowStart - 100, 0), windowStart + 130));
    }

    /** Moves the window to index's when the first visible item is another than the one it was made for. */
    public void update(int index) {
        if (index != lastIndex) {
            lastIndex = index;
            rangeState.setValue(new NearestRangeState(index).getValue());
        }
    }

    /** The range (SwitchTask 15 reads it as a StateHolder's value). */
    @Override
    public Object getValue() {
        return rangeState.getValue();
    }
}
