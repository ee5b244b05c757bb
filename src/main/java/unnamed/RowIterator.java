package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a RowList's rows from an index, both ways; the rows cannot be changed through it. */
public final class RowIterator implements ListIterator<InfoRow> {
    private final List<InfoRow> rows;
    private int index;

    public RowIterator(List<InfoRow> rows, int index) {
        this.rows = rows;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < rows.size();
    }

    @Override
    public InfoRow next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return rows.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public InfoRow previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return rows.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(InfoRow row) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(InfoRow row) {
        throw new UnsupportedOperationException();
    }
}
