package unnamed;

/** The text styles of the sheets' small rows (the date strip's days). */
public final class SemiSheetStyle {
    private SemiSheetStyle() {
    }

    /** A day's or an item's label: the label style. */
    public static final TextStyle2 labelStyle = Typography.label;
}
