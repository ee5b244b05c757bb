package unnamed;

import java.util.Collection;

/** A holder several files reach under this short name: the size a list copied from an iterable starts with. */
public final class z00 {
    private z00() {
    }

    /** The size of a collection, otherwise fallback. */
    public static int b0(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
