package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list steps under the holder name SkyScene calls them by (its recent models list). */
public final class CollectionsHelpers {
    private CollectionsHelpers() {
    }

    /** The list with element appended. */
    public static List plus(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** The first count elements of the list (all of them when it is shorter). */
    public static List take(Iterable list, int count) {
        return CollectionsKt.take(list, count);
    }
}
