package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection calls (y00: joinToString, first, last) under the name HypernovaUiUtils calls. */
public class CollectionExt {
    CollectionExt() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return y00.t0(items, separator, prefix, postfix, transform, mask);
    }

    public static Object first(List items) {
        return y00.o0(items);
    }

    public static Object last(List items) {
        return y00.u0(items);
    }
}
