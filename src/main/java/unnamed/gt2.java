package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** A holder many files reach under this short name; each member hands on to Kotlin's ranges and sets. */
public final class gt2 {
    private gt2() {
    }

    /** value kept within [min, max]. */
    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The ints from start up to end, end left out. */
    public static IntRange f0(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static Set b0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
