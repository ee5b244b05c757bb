package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorts a list in place by the comparator (Kotlin's sortWith). */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
