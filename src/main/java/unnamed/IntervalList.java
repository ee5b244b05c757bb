package unnamed;

/** A lazy list's intervals, sorted by start: the first size entries of items are Intervals (ChatPanelKt.findIntervalIndex). */
public final class IntervalList {
    public int size;
    public Object[] items = new Object[16];
}
