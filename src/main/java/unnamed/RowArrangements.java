package unnamed;

/** The undo button's row (ContentLambda6): centred in its size when expanded (FILLED), at the start otherwise. */
public final class RowArrangements {
    public static final HorizontalArrangement FILLED = Arrangements.center;
    public static final HorizontalArrangement OUTLINED = Arrangements.start;

    private RowArrangements() {
    }
}
