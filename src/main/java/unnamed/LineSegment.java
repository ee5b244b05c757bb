package unnamed;

/** An item of a lazy list's last measure (a MeasuredRow, or LazyListItemInfo) as FocusNavigator.stepIndex reads it: its index. */
public class LineSegment {
    public final int position;

    public LineSegment(int position) {
        this.position = position;
    }
}
