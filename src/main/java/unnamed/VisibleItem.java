package unnamed;

/** An item of a lazy list's last measure as a beyond-bounds search reads it (LazyListItemInfo is one): its index. */
public class VisibleItem extends LineSegment {
    public final int index;

    public VisibleItem(int index) {
        super(index);
        this.index = index;
    }
}
