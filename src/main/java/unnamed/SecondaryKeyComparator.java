/*
 * Orders entries with a primary comparator and breaks ties using a selected value from each entry.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SecondaryKeyComparator implements Comparator {
    public final OrderComparator primary;
    public final Mapper2 selector;

    public SecondaryKeyComparator(OrderComparator orderComparator, Mapper2 valueSpec) {
        this.primary = orderComparator;
        this.selector = valueSpec;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // In a tie, both arguments must be Map.Entry, and the selector must return Comparable
        // values, or a ClassCastException follows.
        int primaryResult = primary.compare(obj1, obj2);
        if (primaryResult != 0) {
            return primaryResult;
        }
        Map.Entry entry1 = (Map.Entry) obj2;
        Object val2 = entry1.getValue();
        // Ties fall back to the selected entry values, in descending order.
        return ((Comparable) selector.map(val2))
                .compareTo((Comparable) selector.map(((Map.Entry) obj1).getValue()));
    }
}
