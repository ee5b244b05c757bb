package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's int array calls under the name ProjectWebViewClient gives them. */
public final class IntArrays {
    private IntArrays() {
    }

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }
}
