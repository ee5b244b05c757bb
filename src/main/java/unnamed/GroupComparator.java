package unnamed;

import java.util.Comparator;

/** The project groups' order: by the first comparator (their source), then by what the selector gives (their label). */
public final class GroupComparator implements Comparator {
    public final Comparator first;
    public final Mapper2 selector;

    public GroupComparator(Comparator first, Mapper2 selector) {
        this.first = first;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = first.compare(a, b);
        return order != 0 ? order : CloseUtil.compareNullable((Comparable) selector.map(a), (Comparable) selector.map(b));
    }
}
