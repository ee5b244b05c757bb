package unnamed;

/**
 * A hash map whose slots its callers walk themselves: keys and values sit in two arrays, and one
 * control byte a slot, eight to a long in metadata, says whether the slot is full (a value below
 * 128, the low 7 bits of the key's hash), empty (0x80) or deleted (0xFE); the byte after the last
 * slot is 0xFF. The capacity is 2^k - 1, so metadata.length - 2 is the last group to scan and it
 * holds 7 slots. A negative index from findInsertIndex is the complement of a slot that was
 * reserved for the key; the caller writes its key and value there.
 */
public class ListStore {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    public long[] metadata;
    public long[] controlBytes;
    public Object[] keys;
    public Object[] keyArray;
    public Object[] values;
    public Object[] valueArray;
    public int size;
    private int capacity;
    private int deleted;

    public ListStore() {
        this(6);
    }

    public ListStore(int initialCapacity) {
        allocate(capacityFor(initialCapacity));
    }

    private static int capacityFor(int count) {
        int capacity = 7;
        while (capacity - capacity / 8 < count + 1) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 15) / 8];
        java.util.Arrays.fill(this.metadata, 0x8080808080808080L);
        writeControl(capacity, SENTINEL);
        this.keyArray = this.keys;
        this.valueArray = this.values;
        this.controlBytes = this.metadata;
        this.size = 0;
        this.deleted = 0;
    }

    private long control(int index) {
        return (this.metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void writeControl(int index, long value) {
        int shift = (index & 7) << 3;
        this.metadata[index >> 3] = (this.metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * -1640531535;
    }

    /** The slot holding key, or -1. */
    public final int findKeyIndex(Object key) {
        int hash = hash(key);
        long tag = hash & 0x7F;
        int index = Integer.remainderUnsigned(hash >>> 7, this.capacity);
        for (int probes = 0; probes < this.capacity; probes++) {
            long control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == tag && Equality.areEqual(this.keys[index], key)) {
                return index;
            }
            index = index + 1 == this.capacity ? 0 : index + 1;
        }
        return -1;
    }

    /** The slot holding key, or the complement of a slot now reserved for it. */
    public final int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if (this.size + this.deleted + 1 > this.capacity - this.capacity / 8) {
            resize();
        }
        int hash = hash(key);
        int index = Integer.remainderUnsigned(hash >>> 7, this.capacity);
        long control = control(index);
        while (control != EMPTY && control != DELETED) {
            index = index + 1 == this.capacity ? 0 : index + 1;
            control = control(index);
        }
        if (control == DELETED) {
            this.deleted--;
        }
        writeControl(index, hash & 0x7F);
        this.size++;
        return ~index;
    }

    public final int findIndex(Object key) {
        return findInsertIndex(key);
    }

    public final int find(Object key) {
        return findInsertIndex(key);
    }

    private void resize() {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        long[] oldMetadata = this.metadata;
        allocate(capacityFor(this.size + 1));
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 128) {
                int slot = ~findInsertIndex(oldKeys[i]);
                this.keys[slot] = oldKeys[i];
                this.values[slot] = oldValues[i];
            }
        }
    }

    public final Object get(Object key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : this.values[index];
    }

    /** get under the name CleanupTask kind 2 calls. */
    public final Object lookup(Object key) {
        return get(key);
    }

    public final boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** Sets key's value; returns the one it had, or null. */
    public final Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        Object previous = null;
        if (index < 0) {
            index = ~index;
        } else {
            previous = this.values[index];
        }
        this.keys[index] = key;
        this.values[index] = value;
        return previous;
    }

    /** Removes key; returns its value, or null. */
    public final Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object previous = this.values[index];
        removeAt(index);
        return previous;
    }

    /** Empties a full slot, as a walk over the slots finds it. */
    public final void removeAt(int index) {
        this.size--;
        this.deleted++;
        writeControl(index, DELETED);
        this.keys[index] = null;
        this.values[index] = null;
    }

    public final void removeSlot(int index) {
        removeAt(index);
    }

    public final void clear() {
        allocate(this.capacity);
    }
}
