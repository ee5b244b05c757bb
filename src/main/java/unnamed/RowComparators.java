package unnamed;

import java.util.Comparator;

/** The order of a lazy list's measured rows: by item index. */
public final class RowComparators {
    public static final Comparator<MeasuredRow> ROW_ORDER = Comparator.comparingInt(row -> row.index);

    private RowComparators() {
    }
}
