package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the names SkyScene's default kind calls: the first n of a list, a list with one more. */
public final class CollectionsHelpers {
    private CollectionsHelpers() {
    }

    public static List take(Iterable list, int count) {
        return CollectionsKt.take(list, count);
    }

    public static List plus(Iterable list, Object element) {
        return CollectionsKt.plus(list, element);
    }
}
