/*
 * Helpers that build, copy and trim maps, and convert between maps and lists of ValuePair entries.
 * Maps built here are LinkedHashMaps, so they keep insertion order. Several methods shrink small
 * results to the shared empty map or a singleton map, so callers must not assume a returned map is
 * mutable. Each map argument is dereferenced with getClass() first, so a null map fails with a
 * NullPointerException before any work is done. The last four methods are aliases of the earlier
 * ones.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends BaseMapUtils {

    /**
     * A stored null value is told apart from a missing key through containsKey. A key mapped to
     * null returns null, while an absent key throws NoSuchElementException.
     */
    public static Object getValueOrThrow(Object key, Map map) {
        map.getClass();
        Object obj = map.get(key);
        if (obj == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return obj;
    }

    /**
     * Pairs go in in array order. A repeated key keeps the position of its first occurrence but
     * takes the value of its last, so (a,1),(b,2),(a,3) gives {a=3, b=2}. With no pairs the result
     * is the shared empty map.
     */
    public static Map mapOfPairs(ValuePair... pairs) {
        if (pairs.length > 0) {
            Map linkedHashMap = new LinkedHashMap(BaseMapUtils.initialCapacity(pairs.length));
            for (ValuePair pair : pairs) {
                linkedHashMap.put(pair.first, pair.second);
            }

            return linkedHashMap;
        }

        return MapsKt.emptyMap();
    }

    /**
     * Works on a copy, so the argument is never changed, and then compacts the result: removing a
     * from {a=1, b=2} leaves the singleton map {b=2}.
     */
    public static Map minusKey(Object key, Map map) {
        map.getClass();
        LinkedHashMap map2 = new LinkedHashMap(map);
        map2.remove(key);
        return MapUtils.compactMap(map2);
    }

    // small maps are replaced by the shared empty map or a singleton map
    public static final Map compactMap(LinkedHashMap map) {
        switch (map.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                Map.Entry next = (Map.Entry)map.entrySet().iterator().next();
                Map map1 = Collections.singletonMap(next.getKey(), next.getValue());
                map1.getClass();
                return map1;
        }
        // Two or more entries return the very LinkedHashMap that was passed in, not a copy.
        return map;
    }

    /**
     * Copies map first and then map2. On a shared key the value from map2 wins, while the key
     * keeps its position from map.
     */
    public static LinkedHashMap plusMap(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * One entry yields a single-element list from ListUtils. More entries yield an ArrayList sized
     * to the map, in iteration order. An empty map yields the shared EmptyList.
     */
    public static List toPairList(LinkedHashMap map) {
        map.getClass();
        if (map.size() != 0) {
            Iterator entriesIterator = map.entrySet().iterator();
            if (entriesIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entriesIterator.next();
                if (!entriesIterator.hasNext()) {
                    return ListUtils.singletonList(new ValuePair(entry.getKey(), entry.getValue()));
                }
                ArrayList contentsEqualTo = new ArrayList(map.size());
                contentsEqualTo.add(new ValuePair(entry.getKey(), entry.getValue()));
                do {
                    Map.Entry entry2 = (Map.Entry)entriesIterator.next();
                    contentsEqualTo.add(new ValuePair(entry2.getKey(), entry2.getValue()));
                }
                while (entriesIterator.hasNext());
                return contentsEqualTo;
            }
        }

        return EmptyList.INSTANCE;
    }

    /**
     * Each element must be a ValuePair or the cast fails. With two or more pairs, a later
     * duplicate key overwrites the earlier value.
     */
    public static Map toMap(ArrayList arrayList) {
        switch (arrayList.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                ValuePair pair = (ValuePair)arrayList.get(0);
                pair.getClass();
                Map map2 = Collections.singletonMap(pair.first, pair.second);
                map2.getClass();
                return map2;
        }
        Map map3 = new LinkedHashMap(BaseMapUtils.initialCapacity(arrayList.size()));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            ValuePair next2 = (ValuePair)item;
            map3.put(next2.first, next2.second);
        }

        return map3;
    }

    /**
     * Unlike compactMap, two or more entries always produce a new LinkedHashMap, so later changes
     * to the argument do not show through.
     */
    public static Map toMapCopy(Map map) {
        map.getClass();
        switch (map.size()) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                Map.Entry next = (Map.Entry)map.entrySet().iterator().next();
                Map map1 = Collections.singletonMap(next.getKey(), next.getValue());
                map1.getClass();
                return map1;
        }
        return new LinkedHashMap(map);
    }

    /**
     * The four methods below only delegate to the ones above.
     */
    public static Object getValue(Object key, Map map) {
        return getValueOrThrow(key, map);
    }

    public static Map minus(Object key, Map map) {
        return minusKey(key, map);
    }

    public static Map toReadOnly(LinkedHashMap map) {
        return compactMap(map);
    }

    public static Map withoutKey(Object key, Map map) {
        return minusKey(key, map);
    }
}
