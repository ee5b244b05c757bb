/*
 * Collection helpers that add an Iterable into a collection, remove elements matching a predicate,
 * and take off a list's last element. removeAllMatchingInList compacts random-access lists in
 * place and uses iterator removal for other lists.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionUtilsKt extends CollectionUtilsBase {
    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        abstractCollection.getClass();
        iterable.getClass();
        // A Collection goes through one addAll call; other iterables are added one element at a
        // time.
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static final boolean removeAllMatching(Iterable iterable, Mapper2 predicate) {
        Iterator it = iterable.iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.map(it.next())).booleanValue()) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    public static boolean removeAllMatchingInList(List list, Mapper2 predicate) {
        boolean removeAllMatching;
        list.getClass();
        predicate.getClass();
        if (!(list instanceof RandomAccess)) {
            // A non-random-access list that is a read-only Kotlin list (KMappedMarker without
            // KMutableList) gets a ClassCastException and is not changed.
            if ((list instanceof KMappedMarker) && !(list instanceof KMutableList)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            removeAllMatching = removeAllMatching(list, predicate);
        } else {
            // Kept elements are copied forward to index i2, so after the scan i2 counts them; e.g.
            // [a, b, c] keeping a and c writes c to index 1 and ends with i = 2.
            int lastIndex = list.size() - 1;
            int i = 0;
            if (lastIndex >= 0) {
                int i2 = 0;
                while (true) {
                    Object obj = list.get(i);
                    if (!((Boolean) predicate.map(obj)).booleanValue()) {
                        if (i2 != i) {
                            list.set(i2, obj);
                        }
                        i2++;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
                i = i2;
            }
            // No element matched when the kept count equals the size, and the list is left
            // unchanged.
            if (i >= list.size()) {
                return false;
            }
            // Leftover slots are removed from the end, down to the kept count, so no remaining
            // element has to shift.
            int lastIndex2 = list.size() - 1;
            if (i <= lastIndex2) {
                while (true) {
                    list.remove(lastIndex2);
                    if (lastIndex2 == i) {
                        break;
                    }
                    lastIndex2--;
                }
            }
            return true;
        }
        return removeAllMatching;
    }

    public static Object removeLastElement(AbstractList list) {
        list.getClass();
        // An empty list gives null rather than throwing.
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }
}
