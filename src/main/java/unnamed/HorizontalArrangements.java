package unnamed;

/** A Row's arrangements under the holder name some screens take them by (Arrangements' own). */
public final class HorizontalArrangements {
    public static final HorizontalArrangement start = Arrangements.start;

    private HorizontalArrangements() {
    }
}
