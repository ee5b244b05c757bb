/*
 * Tracker holding a ListStore plus enabled, locked, dirty and released flags, with locked starting
 * true. clear walks the store's occupied hash slots, looks inside ObserverList values, and then
 * empties the store.
 */
package unnamed;

public final class ObjectSetTracker implements StateTracker {
    public final ListStore map;
    public boolean enabled;
    public boolean locked;
    public boolean dirty;
    /** Set once the store is let go of; a released store is not entered again (ActionDispatcher3 kind 27). */
    public boolean released;

    public final void clear() {
        ListStore map = this.map;

        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Index of the last metadata word; a table with fewer than two words gives a negative
        // value, and the walk is skipped.
        int size = metadata.length - 2;
        // Walk the occupied slots of the hash table, one metadata word per 8 slots
        if (size >= 0) {
            int inner = 0;
            while (true) {
                long meta = metadata[inner];
                // The result equals the mask only when no byte in the word marks a full slot, and
                // then the whole group of 8 slots is passed over.
                if ((((~meta) << 7) & meta & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every word before the last; at inner == size, ~0 >>> 31 is 1, so
                    // the last word yields 7 slots.
                    int count = 8 - (~(inner - size) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A byte below 128 marks a full slot, whose index is word * 8 + byte
                        // position.
                        if ((meta & 255) < 128) {
                            int index = (inner << 3) + j;
                            Object objectKey = values[index];
                            if (objectKey instanceof ObserverList) {
                                ObserverList set = (ObserverList) objectKey;
                                Object[] elements = set.elements;
                                int setSize = set.size;
                                for (int k = 0; k < setSize; k++) {
                                    Object element = elements[k];
                                }
                            }
                        }
                        meta >>= 8;
                    }
                    // Only the last word gives a count below 8, so this ends the walk after that
                    // word.
                    if (count != 8) {
                        break;
                    }
                }
                if (inner == size) {
                    break;
                }
                inner++;
            }
        }
        map.clear();
    }

    public ObjectSetTracker() {
        this.locked = true;
        this.map = new ListStore();
    }
}
