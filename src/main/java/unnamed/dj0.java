package unnamed;

import java.util.Map;

/** Kotlin's empty map under its short name: the alignment lines of a layout that has none (MinMaxSizeNode). */
public final class dj0 {
    public static final Map f = EmptyMapValue.INSTANCE;

    private dj0() {
    }
}
