package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf over an array, under the name HypernovaUiUtils calls. */
public final class ListExt {
    private ListExt() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
