package unnamed;

/** The scope of a lazy list's items: the largest width and height an item may fill (Integer.MAX_VALUE until the list is measured). */
public final class IntervalBounds {
    public IntHolder first;
    public IntHolder last;
}
