package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lists under the names some callers give Kotlin's toList, listOf and firstOrNull. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** A copy that later changes to list do not reach. */
    public static List snapshot(List list) {
        return new ArrayList(list);
    }

    public static List listOf(Object element) {
        return ListUtils.listOf(element);
    }

    public static Object firstOrNull(List list) {
        return ListUtils.firstOrNull(list);
    }
}
