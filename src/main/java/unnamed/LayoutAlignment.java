package unnamed;

/** A Column's default vertical arrangement (its top) and a Row's default one (its start), as the home's notice card and tab header read them. */
public final class LayoutAlignment {
    public static final VerticalArrangement centerStart = Arrangements.top;
    public static final HorizontalSpacing icon = Arrangements.start;

    private LayoutAlignment() {
    }
}
