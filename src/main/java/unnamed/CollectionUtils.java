/*
 * Static helpers that mirror Kotlin's collection operations over raw Iterables and Lists. Most of
 * them copy the input into a fresh ArrayList or LinkedHashSet, work on the copy and leave the
 * input untouched. The exceptions are toCollection, which fills the caller's destination,
 * sortWith, which sorts in place, and toList and singletonList, which can return immutable lists.
 * Many methods are aliases that only forward to a core one, for example join, copyList, sorted and
 * firstElement. The class holds no state, so calls can come in any order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection operations, each returning a new collection. */
public class CollectionUtils {

    /**
     * Package-private rather than private so that CollectionSupport can extend the class and
     * inherit its statics.
     */
    CollectionUtils() {
    }

    /**
     * Joins the items with separator between them and prefix and postfix around (null: none),
     * each item written through transform when one is given. mask marks the defaulted parameters.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        // A null prefix or postfix writes nothing, so items [a, b, c] with separator "-", prefix
        // "[" and postfix "]" give "[a-b-c]".
        out.append(prefix != null ? prefix : "");
        int count = 0;
        for (Object item : items) {
            // The post-increment test puts the separator before every item except the first, so a
            // single item or an empty input gets no separator at all.
            if (count++ > 0) {
                // A null separator falls back to ", ", as Kotlin's default does.
                out.append(separator != null ? separator : ", ");
            }
            // The transformed value replaces the item itself when a transform is given, and
            // ComposeSessionUi.appendValue writes whichever value results.
            ComposeSessionUi.appendValue(out, transform != null ? transform.invoke(item) : item, null);
        }
        out.append(postfix != null ? postfix : "");
        return out.toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List toList(Iterable items) {
        ArrayList list = toMutableList(items);
        // An empty result becomes the shared immutable empty list, so callers must not add to it,
        // while a non-empty result is the mutable copy.
        return list.isEmpty() ? Collections.emptyList() : list;
    }

    public static ArrayList toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** The items in rows of size (the last one may be shorter), as the automations list lays out its suggestions. */
    public static ArrayList chunked(Iterable items, int size) {
        // Kotlin's chunked builds the rows and rejects a size of zero or less; five items at size
        // 2 give rows of 2, 2 and 1.
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static ArrayList copyList(Iterable items) {
        return toMutableList(items);
    }

    /**
     * Fills the destination in place and returns that same object, so toSet's cast to Set holds.
     */
    public static Collection toCollection(Iterable items, Collection destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }

    public static Set toSet(Iterable items) {
        // The LinkedHashSet drops repeated items and keeps each one where it first appeared.
        return (Set) toCollection(items, new LinkedHashSet());
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = toMutableList(items);
        // A null comparator sorts by natural order, and Collections.sort is stable, so equal items
        // keep their input order.
        Collections.sort(list, comparator);
        return list;
    }

    public static List sorted(Iterable items) {
        return sortedWith(items, null);
    }

    public static List sortedList(Iterable items) {
        return sortedWith(items, null);
    }

    public static void sortWith(List list, Comparator comparator) {
        // Sorts the caller's list in place, and a list of zero or one element is left alone.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static List distinct(Iterable items) {
        // Keeps the first occurrence of each item in order, so [b, a, b] gives [b, a].
        return new ArrayList(toSet(items));
    }

    public static List distinctList(Iterable items) {
        return distinct(items);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        ArrayList list = new ArrayList(items);
        for (Object item : more) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList plus(Collection items, Object element) {
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    public static ArrayList plusList(Collection items, Iterable more) {
        return plus(items, more);
    }

    public static ArrayList plusElement(Collection items, Object element) {
        return plus(items, element);
    }

    public static ArrayList concat(Collection first, Collection second) {
        ArrayList list = new ArrayList(first);
        list.addAll(second);
        return list;
    }

    /** The list without the first occurrence of element. */
    public static List minusElement(Iterable items, Object element) {
        ArrayList list = toMutableList(items);
        // Removes only the first equal item, and an absent element leaves the copy unchanged.
        list.remove(element);
        return list;
    }

    /** The items, with suggestion added when it is given and not among them. */
    public static ArrayList ensureIncluded(Iterable items, Object suggestion) {
        ArrayList list = toMutableList(items);
        // A null suggestion is never added, and an existing one is not duplicated.
        if (suggestion != null && !list.contains(suggestion)) {
            list.add(suggestion);
        }
        return list;
    }

    /** The values with value taken out when present, else added. */
    public static List pickValues(Collection values, Object value) {
        // Toggles membership: with [1, 2], value 2 gives [1] and value 3 gives [1, 2, 3].
        return values.contains(value) ? minusElement(values, value) : plus(values, value);
    }

    public static List take(Iterable items, int count) {
        ArrayList list = new ArrayList();
        // A count of zero or less returns an empty list without iterating.
        if (count <= 0) {
            return list;
        }
        for (Object item : items) {
            list.add(item);
            // Stops as soon as count items are taken, so a shorter input yields all of its items.
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    public static List takeLast(List items, int count) {
        return takeLast(count, items);
    }

    public static List takeLast(int count, List items) {
        int size = items.size();
        // Both ends are clamped: with a size of 5 and a count of 2 the copy is subList(3, 5), a
        // negative count gives an empty list, and a count above 5 gives the whole list.
        return new ArrayList(items.subList(Math.max(0, size - Math.max(0, count)), size));
    }

    public static List drop(Iterable items, int count) {
        ArrayList list = new ArrayList();
        int index = 0;
        for (Object item : items) {
            // Skips the first count items, so a count of zero or less keeps them all.
            if (index++ >= count) {
                list.add(item);
            }
        }
        return list;
    }

    public static List dropFirst(Iterable items, int count) {
        return drop(items, count);
    }

    public static List dropLast(List items) {
        // On an empty list the count becomes -1, which take turns into an empty result instead of
        // an error.
        return take(items, items.size() - 1);
    }

    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object firstElement(Iterable items) {
        return first(items);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object firstItemOrNull(Iterable items) {
        return firstOrNull(items);
    }

    /**
     * Returns the first item that is not null, and throws when the input is empty or holds only
     * nulls.
     */
    public static Object firstNotNull(Iterable items) {
        for (Object item : items) {
            if (item != null) {
                return item;
            }
        }
        throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static Object lastItem(List items) {
        return last(items);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static Object getOrNull(int index, List items) {
        // An index outside 0 to size-1 yields null instead of an exception.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Object singleOrNull(List items) {
        // Returns null both for an empty list and for a list with more than one element.
        return items.size() == 1 ? items.get(0) : null;
    }

    public static Comparable maxOrNull(Iterable items) {
        Comparable max = null;
        for (Object item : items) {
            // The first item seeds max, and the strict comparison keeps the earlier of equal
            // items; an empty input returns null.
            if (max == null || max.compareTo(item) < 0) {
                max = (Comparable) item;
            }
        }
        return max;
    }

    public static boolean contains(Iterable items, Object element) {
        // A Collection answers through its own contains, such as a set's lookup, while other
        // iterables are scanned with null-safe Objects.equals.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsItem(Iterable items, Object element) {
        return contains(items, element);
    }

    /** Whether any of the items is in other. */
    public static boolean intersects(Iterable items, Collection other) {
        for (Object item : items) {
            // Returns at the first shared item, and an empty items gives false.
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /** The size of a collection, else the given guess. */
    public static int collectionSizeOrDefault(Iterable items, int guess) {
        // Only a Collection knows its size up front, so any other iterable returns the caller's
        // guess.
        return items instanceof Collection ? ((Collection) items).size() : guess;
    }

    public static int sizeOrDefault(Iterable items, int guess) {
        return collectionSizeOrDefault(items, guess);
    }

    public static int[] toIntArray(Collection items) {
        int[] out = new int[items.size()];
        int i = 0;
        for (Object item : items) {
            // Each element must be a non-null Number, which is narrowed to an int, so 2.9 becomes
            // 2.
            out[i++] = ((Number) item).intValue();
        }
        return out;
    }

    public static float[] toFloatArray(Collection items) {
        float[] out = new float[items.size()];
        int i = 0;
        for (Object item : items) {
            out[i++] = ((Number) item).floatValue();
        }
        return out;
    }

    public static float[] J0(Collection items) {
        return toFloatArray(items);
    }
}
