package unnamed;

import kotlin.jvm.functions.Function1;

/** Joining helpers under the name TaggedFunction calls. */
public final class Joins {
    private Joins() {
    }

    /** y00.t0 (Kotlin's joinToString; mask bits put prefix, postfix, ... at their defaults). */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return y00.t0(items, separator, prefix, postfix, transform, mask);
    }
}
