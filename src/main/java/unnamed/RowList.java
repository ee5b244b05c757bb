package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/** An info table's rows (ComposeLambda 19), walked with a RowIterator (its changes go through the list, which refuses them). */
public final class RowList extends AbstractList<InfoRow> {
    private final List<InfoRow> rows;

    public RowList(List<InfoRow> rows) {
        this.rows = rows;
    }

    @Override
    public InfoRow get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public ListIterator<InfoRow> listIterator(int index) {
        return new RowIterator(this, index);
    }
}
