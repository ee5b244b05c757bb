/*
 * Produces a value according to kind: kind 0 groups an EntryCollector's entries by key into a
 * multi-value map, kind 1 reads a color from a LongState, and any other kind returns the source
 * cast to a color.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueProvider3 implements Provider2 {
    public final int kind;
    public final Object source;

    public ValueProvider3(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0: {
                ArrayList arrayList = ((EntryCollector) obj).entries;
                int size = arrayList.size();
                // Capacity starts at the entry count, which is the most distinct keys possible.
                ListStore scatterSet = new ListStore(size);
                int size2 = arrayList.size();
                // Group entries by key, collecting duplicates into a list
                for (int i = 0; i < size2; i++) {
                    GroupEntry entry = (GroupEntry) arrayList.get(i);
                    Object grouped = entry;
                    Object data = entry.data;
                    int key = entry.key;
                    Object elementValue;
                    // An entry with data gets a CompositeKey of its key and data, so the same int
                    // key with different data lands in separate buckets; without data, the boxed
                    // key alone is used.
                    if (data != null) {
                        elementValue = new CompositeKey(key, entry.data);
                    } else {
                        elementValue = key;
                    }
                    int index = scatterSet.findIndex(elementValue);
                    // A negative index means the key is absent, and its complement is the free
                    // slot to fill: an index of -3 gives slot 2.
                    boolean isNew = index < 0;
                    Object existing = isNew ? null : scatterSet.values[index];
                    // The first entry for a key is stored bare, the second turns it into a
                    // two-element ObserverList, and any later entries are appended to that list.
                    if (existing != null) {
                        if (existing instanceof ObserverList) {
                            ObserverList mutableVector = (ObserverList) existing;
                            mutableVector.add(grouped);
                            grouped = mutableVector;
                        } else {
                            Object[] emptyArray = SharedArrays.EMPTY;
                            ObserverList mutableVector2 = new ObserverList(2);
                            mutableVector2.add(existing);
                            mutableVector2.add(grouped);
                            grouped = mutableVector2;
                        }
                    }
                    if (isNew) {
                        int slot = ~index;
                        scatterSet.keys[slot] = elementValue;
                        scatterSet.values[slot] = grouped;
                    } else {
                        scatterSet.values[index] = grouped;
                    }
                }
                return new MultiValueMapHolder(scatterSet);
            }
            case 1:
                // Throws ClassCastException if the state holds something other than a ColorValue.
                return (ColorValue) ((LongState) obj).getValue();
            default:
                return (ColorValue) obj;
        }
    }
}
