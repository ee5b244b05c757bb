package unnamed;

import java.util.List;

/** Walks a RowList's rows from an index, both ways (a ListCursor over them). */
public final class RowIterator extends ListCursor {
    public RowIterator(List rows, int index) {
        super(rows, index, 0);
    }
}
