package unnamed;

import java.util.List;

/** Lists made from arrays (Kotlin's asList and listOfNotNull). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] elements) {
        return ListFactory.ofArray(elements);
    }

    /** The elements that are not null, in order. */
    public static List listOfNotNull(Object[] elements) {
        return ListFactory.listOfNotNull(elements);
    }
}
