/*
 * Maps long keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search. remove only overwrites a value with the AppUiHelpers.lock sentinel and sets
 * needsCompaction. size, keyAt and valueAt squeeze the sentinels out before answering, and put
 * reuses or squeezes them when it needs room. Only the first size slots of keys and values are
 * meaningful.
 */
package unnamed;

import java.util.Arrays;

public final class SparseLongArrayMap implements Cloneable {
    public long[] keys;
    public boolean needsCompaction;
    public int size;
    public Object[] values;

    public SparseLongArrayMap() {
        this(10);
    }

    /** A map over the given sorted keys and their values, the first size of them live (ByteStreamsKt.emptyEntries: none). */
    public SparseLongArrayMap(final int size, final long[] keys, final Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public SparseLongArrayMap(final int initialCapacity) {
        super();
        if (initialCapacity == 0) {
            this.keys = AgentComposables.emptyLongArray;
            this.values = AgentComposables.emptyObjectArray;
            return;
        }
        // Capacity is picked in bytes: the smallest (1 << i) - 12 that is at least 8 bytes per
        // entry, divided by 8. For 10 entries, 80 bytes fits in 116 (i = 7), giving 14 slots. If
        // no such value is large enough, the raw byte count is kept.
        final int n = initialCapacity * 8;
        int n2 = n;
        for (int i = 4; i < 32; ++i) {
            final int n3 = (1 << i) - 12;
            if (n <= n3) {
                n2 = n3;
                break;
            }
        }
        final int n4 = n2 / 8;
        this.keys = new long[n4];
        this.values = new Object[n4];
    }

    public final long keyAt(final int n) {
        if (n < 0 || n >= this.size) {
            Logger2.fail(Helpers.concatIntPrefix(n, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
        // Compaction moves each live entry down over deleted ones and nulls the vacated value, so
        // indexes afterwards count only live entries.
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            final Object[] values = this.values;
            final int size = this.size;
            int size2 = 0;
            for (int i = 0; i < size; ++i) {
                final Object o = values[i];
                if (o != AppUiHelpers.lock) {
                    if (i != size2) {
                        keys[size2] = keys[i];
                        values[size2] = o;
                        values[i] = null;
                    }
                    ++size2;
                }
            }
            this.needsCompaction = false;
            this.size = size2;
        }
        return this.keys[n];
    }

    public final void put(final long n, final Object o) {
        final Object lock = AppUiHelpers.lock;
        // A negative search result is the complement of the insertion point; a hit just replaces
        // the value.
        int i = AgentComposables.binarySearchLong(this.keys, this.size, n);
        if (i >= 0) {
            this.values[i] = o;
            return;
        }
        int n2 = ~i;
        // If the insertion point holds a deleted slot, the new key takes it over. Its neighbours
        // still bracket the new key, so the order holds and nothing shifts.
        if (n2 < this.size && this.values[n2] == lock) {
            this.keys[n2] = n;
            this.values[n2] = o;
            return;
        }
        // When the arrays are full and deletions are pending, compacting first may free room
        // without growing. The insertion point is searched again because indexes have moved.
        if (this.needsCompaction && this.size >= this.keys.length) {
            final long[] keys = this.keys;
            final Object[] values = this.values;
            final int size = this.size;
            int size2 = 0;
            for (int j = 0; j < size; ++j) {
                final Object o2 = values[j];
                if (o2 != lock) {
                    if (j != size2) {
                        keys[size2] = keys[j];
                        values[size2] = o2;
                        values[j] = null;
                    }
                    ++size2;
                }
            }
            this.needsCompaction = false;
            this.size = size2;
            i = AgentComposables.binarySearchLong(this.keys, size2, n);
            n2 = ~i;
        }
        if (this.size >= this.keys.length) {
            // Growth uses the constructor's sizing for one more entry: a full 14-slot map needs
            // 120 bytes, so it grows to 244 / 8 = 30 slots.
            final int n3 = (this.size + 1) * 8;
            int n4 = n3;
            for (int k = 4; k < 32; ++k) {
                final int n5 = (1 << k) - 12;
                if (n3 <= n5) {
                    n4 = n5;
                    break;
                }
            }
            final int n6 = n4 / 8;
            this.keys = Arrays.copyOf(this.keys, n6);
            this.values = Arrays.copyOf(this.values, n6);
        }
        // Entries from the insertion point onward shift up one place to open the slot; appending
        // at the end needs no shift.
        if (this.size - n2 != 0) {
            ListFactory.copyRange(this.keys, this.keys, n2 + 1, n2, this.size);
            ListFactory.copyRangeObjects(this.values, this.values, n2 + 1, n2, this.size);
        }
        this.keys[n2] = n;
        this.values[n2] = o;
        ++this.size;
    }

    public final void remove(final long n) {
        final int binarySearchLong = AgentComposables.binarySearchLong(this.keys, this.size, n);
        if (binarySearchLong >= 0) {
            final Object o = this.values[binarySearchLong];
            final Object lock = AppUiHelpers.lock;
            if (o != lock) {
                // Removing a missing or already removed key does nothing, and the key itself stays
                // in keys until the next compaction.
                this.values[binarySearchLong] = lock;
                this.needsCompaction = true;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        final Object clone = super.clone();
        final SparseLongArrayMap sparseLongArrayMap = (SparseLongArrayMap)clone;
        // The arrays are copied, so later puts or removes on either map do not show in the other;
        // the stored values themselves are shared.
        sparseLongArrayMap.keys = this.keys.clone();
        sparseLongArrayMap.values = this.values.clone();
        return sparseLongArrayMap;
    }

    public final int size() {
        if (this.needsCompaction) {
            final int size = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;
            int size2 = 0;
            for (int i = 0; i < size; ++i) {
                final Object o = values[i];
                if (o != AppUiHelpers.lock) {
                    if (i != size2) {
                        keys[size2] = keys[i];
                        values[size2] = o;
                        values[i] = null;
                    }
                    ++size2;
                }
            }
            this.needsCompaction = false;
            this.size = size2;
        }
        return this.size;
    }

    public final Object valueAt(final int n) {
        if (n < 0 || n >= this.size) {
            Logger2.fail(Helpers.concatIntPrefix(n, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (this.needsCompaction) {
            final long[] keys = this.keys;
            final Object[] values = this.values;
            final int size = this.size;
            int size2 = 0;
            for (int i = 0; i < size; ++i) {
                final Object o = values[i];
                if (o != AppUiHelpers.lock) {
                    if (i != size2) {
                        keys[size2] = keys[i];
                        values[size2] = o;
                        values[i] = null;
                    }
                    ++size2;
                }
            }
            this.needsCompaction = false;
            this.size = size2;
        }
        return this.values[n];
    }

    @Override
    public final String toString() {
        if (this.size() <= 0) {
            return "{}";
        }
        // size() compacts first, so the loop visits only live entries; 28 characters per entry is
        // only the builder's starting capacity.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A map stored as its own value prints as a placeholder instead of recursing.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }
}
