package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers under the short name many files call them by. */
public final class y00 {
    private y00() {
    }

    /** The elements joined by separator between prefix and postfix (", " and none when left out, bits 0-2 of mask), each through transform if given. */
    public static String t0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static java.util.ArrayList A0(Collection items, Iterable more) {
        return new java.util.ArrayList(CollectionsKt.plus(items, more));
    }

    /** items with element added at the end. */
    public static List B0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Set B0(Set items, Object element) {
        return SetsKt.plus(items, element);
    }

    public static List k0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List E0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List F0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List G0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Object o0(List items) {
        return CollectionsKt.first(items);
    }

    public static Object u0(List items) {
        return CollectionsKt.last(items);
    }

    public static List m0(List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    public static Object q0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** The smallest element, or null when there is none. */
    public static Comparable x0(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || min.compareTo(item) > 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    public static boolean j0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** The items in rows of two, the last row holding one when their count is odd (a titled option list's cells, ComposeLambdaHolder 1). */
    public static java.util.ArrayList i0(java.util.ArrayList items) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (int i = 0; i < items.size(); i += 2) {
            rows.add(new java.util.ArrayList(items.subList(i, Math.min(i + 2, items.size()))));
        }
        return rows;
    }
}
